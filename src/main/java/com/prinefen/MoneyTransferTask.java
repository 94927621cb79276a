package com.prinefen;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.prinefen.session.SessionData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A money-transfer request for the module's remitter. When rows is given, the objects of a
 * successful reply's list replace its contents.
 */
public class MoneyTransferTask extends ServiceTask {
    final ResponseCallback callback;
    final String requestType, fields;
    final ArrayList<JSONObject> rows;

    public MoneyTransferTask(Context context, ResponseCallback callback, String requestType, String fields,
            ArrayList<JSONObject> rows) {
        super(context);
        this.callback = callback;
        this.requestType = requestType;
        this.fields = fields;
        this.rows = rows;
    }

    @Override
    protected String requestXml() {
        return memberRequest(requestType, "<REMMOB>" + SessionData.getMobile() + "</REMMOB>" + fields);
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        if (rows != null) {
            JSONArray found = reply.getJSONArray("STMSG");
            rows.clear();
            for (int i = 0; i < found.length(); i++) {
                rows.add(found.getJSONObject(i));
            }
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
