package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the member's ledger from one date to another (an empty to date: to the end). Each row,
 * as date, particulars, amount and balance, replaces ledgerRows.
 */
public class LedgerTask extends ServiceTask {
    public static final ArrayList<String> ledgerRows = new ArrayList<String>();
    final ResponseCallback callback;
    final String fromDate, toDate;

    public LedgerTask(Context context, ResponseCallback callback, String fromDate, String toDate) {
        super(context);
        this.callback = callback;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    protected String requestXml() {
        return memberRequest("LEDGER", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        ledgerRows.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            ledgerRows.add(row.getString("DATE") + "  " + row.getString("PARTICULARS") + "\n"
                    + row.getString("AMOUNT") + "  Bal " + row.getString("BALANCE"));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
