package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharges a number (prepaid, postpaid or DTH) from the main balance. A successful reply's message
 * becomes the status message and its balances the session balance.
 */
public class RechargeTask extends ServiceTask {
    final ResponseCallback callback;
    final String request;

    public RechargeTask(Context context, ResponseCallback callback, String number, double amount, String rechargeInfo,
            String operatorCode) {
        super(context);
        this.callback = callback;
        request = memberRequest("RCH", "<CUSTMOB>" + number + "</CUSTMOB><AMOUNT>" + amount + "</AMOUNT><OPRCODE>"
                + operatorCode + "</OPRCODE><RCHINFO>" + rechargeInfo + "</RCHINFO>");
    }

    @Override
    protected String requestXml() {
        return request;
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONObject recharge = reply.getJSONObject("STMSG");
        SessionData.setStatusMessage(recharge.getString("MSG"));
        SessionData.setBalance(recharge.getString("BAL"));
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
