package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.listener.ComplaintListCallback;
import com.allmodulelib.model.ComplaintItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the member's complaints made on or after a date. They replace complaintList, which
 * ComplaintStatusReport shows.
 */
public class ComplaintStatusTask extends ServiceTask {
    public static final ArrayList<ComplaintItem> complaintList = new ArrayList<ComplaintItem>();
    final ComplaintListCallback callback;
    final String fromDate;

    public ComplaintStatusTask(Context context, ComplaintListCallback callback, String fromDate) {
        super(context);
        this.callback = callback;
        this.fromDate = fromDate;
    }

    @Override
    protected String requestXml() {
        return memberRequest("COMPLAINT", "<FROMDATE>" + fromDate + "</FROMDATE>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        complaintList.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            complaintList.add(new ComplaintItem(row.getString("DATE"), row.getString("TRNNO"), row.getString("SUBJECT"),
                    row.getString("STATUS")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(complaintList);
    }
}
