package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONObject;

/** Sends a member request of one type with the given fields; the callback reads its outcome from SessionData. */
public class RequestTask extends ServiceTask {
    final ResponseCallback callback;
    final String requestType, fields;

    public RequestTask(Context context, ResponseCallback callback, String requestType, String fields) {
        super(context);
        this.callback = callback;
        this.requestType = requestType;
        this.fields = fields;
    }

    @Override
    protected String requestXml() {
        return memberRequest(requestType, fields);
    }

    @Override
    protected void onSuccess(JSONObject reply) {
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
