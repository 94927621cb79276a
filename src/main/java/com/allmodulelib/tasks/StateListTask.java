package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.beans.StateItem;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the service's states into the given list, in the reply's order. */
public class StateListTask extends ServiceTask {
    final ResponseCallback callback;
    final ArrayList<StateItem> states;

    public StateListTask(Context context, ResponseCallback callback, ArrayList<StateItem> states) {
        super(context);
        this.callback = callback;
        this.states = states;
    }

    @Override
    protected String requestXml() {
        return memberRequest("STATELIST", "");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        states.clear();
        for (int i = 0; i < rows.length(); i++) {
            states.add(new StateItem(rows.getJSONObject(i).getInt("STATEID"), rows.getJSONObject(i).getString("STATENAME")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
