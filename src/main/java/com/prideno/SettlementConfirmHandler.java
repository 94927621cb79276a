package com.prideno;

import com.allmodulelib.BasePage;

import org.json.JSONObject;

/** Shows the reply to a confirmed settlement and, when it went through, reloads the balance. */
class SettlementConfirmHandler implements b.b.f.p {
    final AEPSSettlement activity;

    SettlementConfirmHandler(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject reply = new JSONObject(response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1))
                    .getJSONObject("MRRESP");
            boolean settled = reply.getString("STCODE").equals("0");
            BasePage.showMessage(activity, reply.getString("STMSG"), settled ? R.drawable.success : R.drawable.error);
            if (settled) {
                activity.loadBalance();
            }
        } catch (Exception e) {
            BasePage.showMessage(activity, activity.getString(R.string.error_occured), R.drawable.error);
        }
    }

    @Override
    public void a(b.b.d.a_2 error) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(activity, activity.getString(R.string.error_occured), R.drawable.error);
    }
}
