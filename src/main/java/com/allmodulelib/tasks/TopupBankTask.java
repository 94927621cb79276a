package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the banks that a topup can be paid into: the admin's (level 3) or the parent's (level 2).
 * They replace bankList.
 */
public class TopupBankTask extends ServiceTask {
    public static final ArrayList<String> bankList = new ArrayList<String>();
    final ResponseCallback callback;
    final int level;

    public TopupBankTask(Context context, ResponseCallback callback, int level) {
        super(context);
        this.callback = callback;
        this.level = level;
    }

    @Override
    protected String requestXml() {
        return memberRequest("GTB", "<ULEVEL>" + level + "</ULEVEL>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        bankList.clear();
        for (int i = 0; i < rows.length(); i++) {
            bankList.add(rows.getJSONObject(i).getString("BANK"));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
