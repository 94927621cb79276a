package com.allmodulelib.task;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.listener.TopupReceiveListCallback;
import com.allmodulelib.model.TopupReceiveItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the topups the member received between two dates in a payment mode (-1: any). Each row
 * keeps the values of the given columns, in their order, in topupList, which TopupReceiveListReport
 * shows.
 */
public class TopupReceiveListTask extends ServiceTask {
    public static final ArrayList<TopupReceiveItem> topupList = new ArrayList<TopupReceiveItem>();
    final TopupReceiveListCallback callback;
    final String fromDate, toDate;
    final int paymentMode;
    final String[] columns;

    public TopupReceiveListTask(Context context, TopupReceiveListCallback callback, String fromDate, String toDate,
            int paymentMode, String... columns) {
        super(context);
        this.callback = callback;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.paymentMode = paymentMode;
        this.columns = columns;
    }

    @Override
    protected String requestXml() {
        return memberRequest("TOPUPRCV", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><PAYMODE>"
                + paymentMode + "</PAYMODE>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        topupList.clear();
        for (int i = 0; i < rows.length(); i++) {
            String[] values = new String[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = rows.getJSONObject(i).getString(columns[c]);
            }
            topupList.add(new TopupReceiveItem(values));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(topupList);
    }
}
