package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.model.BankItem;
import com.android.volley.Response;
import com.prideno.adapter.BankListAdapter;

import org.json.JSONObject;

/** Fills AEPSSettlement's bank spinner from the GBL reply, after a "Select Bank" entry. */
class SettlementBankListListener implements Response.Listener<String> {
    final AEPSSettlement activity;

    SettlementBankListListener(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject reply = new JSONObject(response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1))
                    .getJSONObject("MRRESP");
            if (!reply.getString("STCODE").equals("0")) {
                BasePage.showMessage(activity, reply.getString("STMSG"), R.drawable.error);
                return;
            }
            BankItem none = new BankItem();
            none.setBankId("0");
            none.setBankCode("");
            none.setBankName("Select Bank");
            activity.bankList.add(none);
            activity.bankList.addAll(BankListRequest.banks(reply));
            activity.bankSpinner.setAdapter(new BankListAdapter(activity, R.layout.listview_raw, activity.bankList));
        } catch (Exception e) {
            BasePage.showMessage(activity, activity.getString(R.string.error_occured), R.drawable.error);
        }
    }
}
