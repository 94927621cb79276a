package com.prideno;

import com.allmodulelib.BasePage;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the reply to a confirmed settlement and, when it went through, reloads the balance. */
class SettlementConfirmHandler extends ServiceResponseHandler {
    final AEPSSettlement activity;

    SettlementConfirmHandler(AEPSSettlement activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        BasePage.showMessage(activity, reply.getString("STMSG"), R.drawable.success);
        activity.loadBalance();
    }
}
