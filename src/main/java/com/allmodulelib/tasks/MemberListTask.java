package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.MemberItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the member's own members; they replace memberList. */
public class MemberListTask extends ServiceTask {
    public static final ArrayList<MemberItem> memberList = new ArrayList<MemberItem>();
    final ResponseCallback callback;

    public MemberListTask(Context context, ResponseCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected String requestXml() {
        return memberRequest("GML", "");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        memberList.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            memberList.add(new MemberItem(row.getString("MCODE"), row.getString("FIRM"), row.getString("NAME"),
                    row.getString("MOBILE")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
