package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.listener.MemberDetailListCallback;
import com.allmodulelib.model.MemberDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the balance and note of one of the member's own members, by member code, in one wallet. */
public class MemberDetailTask extends ServiceTask {
    final MemberDetailListCallback callback;
    final ArrayList<MemberDetail> details = new ArrayList<MemberDetail>();
    final String memberCode, wallet;

    public MemberDetailTask(Context context, MemberDetailListCallback callback, String memberCode, String wallet) {
        super(context);
        this.callback = callback;
        this.memberCode = memberCode;
        this.wallet = wallet;
    }

    @Override
    protected String requestXml() {
        return memberRequest("GMD", "<MCODE>" + memberCode + "</MCODE><WALLET>" + wallet + "</WALLET>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        for (int i = 0; i < rows.length(); i++) {
            details.add(new MemberDetail(rows.getJSONObject(i).getString("BAL"), rows.getJSONObject(i).getString("INFO")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(details);
    }
}
