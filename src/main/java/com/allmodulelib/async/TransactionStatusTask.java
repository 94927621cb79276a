/*
 * Looks up transactions and fills the shared statusList from the reply's STMSG array; the callback
 * then gets the raw reply and reads the list. TransactionReportTask subclasses it with other
 * fields and fills the same list.
 */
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
 * Looks up the member's transactions by transaction number, or by customer mobile when the number
 * is empty. The rows found replace statusList, which TransactionStatusReport shows.
 */
public class TransactionStatusTask extends ServiceTask {
    /**
     * One list serves both the status lookup and the transaction report, so it holds whichever
     * successful reply came last.
     */
    public static final ArrayList<TransactionItem> statusList = new ArrayList<TransactionItem>();
    final ResponseCallback callback;
    final String trnNo, customerMobile;

    public TransactionStatusTask(Context context, ResponseCallback callback, String trnNo, String customerMobile) {
        super(context);
        this.callback = callback;
        this.trnNo = trnNo;
        this.customerMobile = customerMobile;
    }

    @Override
    protected String requestXml() {
        // Both elements are always sent; an unused one goes out empty, e.g. trnNo "" gives
        // <TRNNO></TRNNO> beside the customer mobile.
        return memberRequest("TRNST", "<TRNNO>" + trnNo + "</TRNNO><CUSTMOB>" + customerMobile + "</CUSTMOB>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        // Cleared only on success, so a failed lookup keeps the previous rows.
        statusList.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            statusList.add(new TransactionItem(row.getString("TRNNO"), row.getString("TRNDATE"), row.getString("CUSTMOB"),
                    row.getString("OPRNAME"), row.getString("AMOUNT"), row.getString("STATUS")));
        }
    }

    @Override
    protected void onDone(String response) {
        // response is the SOAP reply text, or "" after a network error.
        callback.onResponse(response);
    }
}
