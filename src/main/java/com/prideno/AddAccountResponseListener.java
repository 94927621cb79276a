package com.prideno;

import com.allmodulelib.BasePage;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the reply to adding a settlement account and, when it was added, reloads the accounts. */
class AddAccountResponseListener extends ServiceResponseHandler {
    final AddAccountClickListener listener;

    AddAccountResponseListener(AddAccountClickListener listener) {
        super(listener.account);
        this.listener = listener;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        BasePage.showMessage(listener.account, reply.getString("STMSG"), R.drawable.success);
        listener.account.loadAccountList();
    }
}
