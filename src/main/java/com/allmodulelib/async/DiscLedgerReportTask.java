package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.listener.DiscLedgerListCallback;
import com.allmodulelib.model.DiscLedgerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the discount the member earned between two dates. The rows replace ledgerList, which
 * MemberDiscLedgerReport shows.
 */
public class DiscLedgerReportTask extends ServiceTask {
    public static final ArrayList<DiscLedgerItem> ledgerList = new ArrayList<DiscLedgerItem>();
    static final String[] columns = {"TRNDATE", "TRNNO", "OPRNAME", "AMOUNT", "DISCPER", "DISCAMT"};
    final DiscLedgerListCallback callback;
    final String fromDate, toDate;

    public DiscLedgerReportTask(Context context, DiscLedgerListCallback callback, String fromDate, String toDate) {
        super(context);
        this.callback = callback;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    protected String requestXml() {
        return memberRequest("DISCLEDGER", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        ledgerList.clear();
        for (int i = 0; i < rows.length(); i++) {
            String[] values = new String[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = rows.getJSONObject(i).getString(columns[c]);
            }
            ledgerList.add(new DiscLedgerItem(values));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(ledgerList);
    }
}
