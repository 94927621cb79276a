package com.prideno;

import com.allmodulelib.BasePage;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the reply to adding a settlement account and, when it was added, reloads the accounts. */
class AddAccountResponseListener implements b.b.f.p {
    final AddAccountClickListener listener;

    AddAccountResponseListener(AddAccountClickListener listener) {
        this.listener = listener;
    }

    public void a(b.b.d.a_2 error) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(listener.account, listener.account.getString(R.string.error_occured), R.drawable.error);
    }

    public void a(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject reply = new JSONObject(response.substring(response.indexOf('{'), response.lastIndexOf('}') + 1))
                    .getJSONObject("MRRESP");
            boolean added = reply.getString("STCODE").equals("0");
            BasePage.showMessage(listener.account, reply.getString("STMSG"), added ? R.drawable.success : R.drawable.error);
            if (added) {
                listener.account.loadAccountList();
            }
        } catch (JSONException e) {
            a(new b.b.d.a_2(0, response, e.toString()));
        }
    }
}
