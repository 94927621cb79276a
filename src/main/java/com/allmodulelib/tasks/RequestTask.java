/*
 * Holds a request type and its fields and builds them into a member request. On success it keeps
 * the reply's STMSG array in rows, and onDone passes the raw reply to the callback.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A member request of one type with the given fields; a listed reply's rows go to rows. */
public class RequestTask extends ServiceTask {
    /**
     * Static and shared: each successful reply overwrites it, and optJSONArray leaves it null when
     * STMSG is not an array.
     */
    public static JSONArray rows;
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
    protected void onSuccess(JSONObject reply) throws JSONException {
        rows = reply.optJSONArray("STMSG");
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
