/*
 * Sends a GMD request for one member code and wallet, and lets RequestTask store the STMSG array
 * in rows. Each row becomes a MemberDetail, and the list goes to this task's own callback.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.listener.MemberDetailListCallback;
import com.allmodulelib.model.MemberDetail;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads an own member's balance and note in one wallet. */
public class MemberDetailTask extends RequestTask {
    final MemberDetailListCallback detailCallback;
    final ArrayList<MemberDetail> details = new ArrayList<MemberDetail>();

    public MemberDetailTask(Context context, MemberDetailListCallback callback, String memberCode, String wallet) {
        super(context, null, "GMD", "<MCODE>" + memberCode + "</MCODE><WALLET>" + wallet + "</WALLET>");
        detailCallback = callback;
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        // Must run first, because it sets the static rows that the loop reads.
        super.onSuccess(reply);
        for (int i = 0; i < rows.length(); i++) {
            // optString gives an empty string when BAL or INFO is missing.
            details.add(new MemberDetail(rows.optJSONObject(i).optString("BAL"), rows.optJSONObject(i).optString("INFO")));
        }
    }

    @Override
    protected void onDone(String response) {
        detailCallback.onResponse(details);
    }
}
