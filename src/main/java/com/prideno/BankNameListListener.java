package com.prideno;

import com.allmodulelib.BasePage;
import com.prideno.adapter.BankListAdapter;
import com.android.volley.Response;

import org.json.JSONObject;

/** Fills SelfBankMaster's bank field suggestions from the GBL reply, or shows why it could not. */
class BankNameListListener implements Response.Listener<String> {
    final SelfBankMaster master;

    BankNameListListener(SelfBankMaster master) {
        this.master = master;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject reply = new JSONObject(response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1))
                    .getJSONObject("MRRESP");
            if (reply.getString("STCODE").equals("0")) {
                master.bankItems = BankListRequest.banks(reply);
                SelfBankMaster.bankAdapter = new BankListAdapter(master, R.layout.listview_raw, master.bankItems);
                master.bankSearchField.setAdapter(SelfBankMaster.bankAdapter);
            } else {
                BasePage.showMessage(master, reply.getString("STMSG"), R.drawable.error);
            }
        } catch (Exception e) {
            BasePage.showMessage(master, master.getString(R.string.error_occured), R.drawable.error);
        }
    }
}
