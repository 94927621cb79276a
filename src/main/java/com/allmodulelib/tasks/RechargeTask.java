/*
 * Sends an RCH request for one number. On success it stores the reply's message and new balance in
 * SessionData, and RequestTask then hands the raw reply to the callback.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Recharges a number; a success's message and balances go to the session. */
public class RechargeTask extends RequestTask {
    public RechargeTask(Context context, ResponseCallback callback, String number, double amount, String rechargeInfo,
            String operatorCode) {
        // The amount is a double joined in as text, so 100 is sent as 100.0.
        super(context, callback, "RCH", "<CUSTMOB>" + number + "</CUSTMOB><AMOUNT>" + amount + "</AMOUNT><OPRCODE>"
                + operatorCode + "</OPRCODE><RCHINFO>" + rechargeInfo + "</RCHINFO>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        // super is not called, so the static rows keeps whatever it held before.
        JSONObject recharge = reply.getJSONObject("STMSG");
        SessionData.setStatusMessage(recharge.getString("MSG"));
        SessionData.setBalance(recharge.getString("BAL"));
    }
}
