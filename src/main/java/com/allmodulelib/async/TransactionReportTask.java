package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.TransactionItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the member's transactions between two dates with a status and an operator. The rows
 * found replace transactionList, which TransactionReport shows.
 */
public class TransactionReportTask extends ServiceTask {
    public static final ArrayList<TransactionItem> transactionList = new ArrayList<TransactionItem>();
    final ResponseCallback callback;
    final String fromDate, toDate, statusId, operatorId;

    public TransactionReportTask(Context context, ResponseCallback callback, String fromDate, String toDate,
            String statusId, String operatorId) {
        super(context);
        this.callback = callback;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statusId = statusId;
        this.operatorId = operatorId;
    }

    @Override
    protected String requestXml() {
        return memberRequest("TRNRPT", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><STATUS>"
                + statusId + "</STATUS><OPRID>" + operatorId + "</OPRID>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        transactionList.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            transactionList.add(new TransactionItem(row.getString("TRNNO"), row.getString("TRNDATE"), row.getString("CUSTMOB"),
                    row.getString("OPRNAME"), row.getString("AMOUNT"), row.getString("STATUS")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
