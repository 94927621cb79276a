/*
 * On a successful GBL reply, adds a "Select Bank" placeholder with bank id "0" to AEPSSettlement's
 * bank list. It then appends the banks that BankListRequest parses from the reply and binds the
 * spinner to that list.
 */
package com.prideno;

import com.allmodulelib.model.BankItem;
import com.prideno.adapter.BankListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills AEPSSettlement's bank spinner from the GBL reply, after a "Select Bank" entry. */
class SettlementBankListListener extends ServiceResponseHandler {
    final AEPSSettlement activity;

    SettlementBankListListener(AEPSSettlement activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        BankItem none = new BankItem();
        none.setBankId("0");
        none.setBankCode("");
        none.setBankName("Select Bank");
        // The placeholder is added before the parsed banks, so it lands at spinner position 0 only
        // while bankList starts out empty; nothing here clears it.
        activity.bankList.add(none);
        activity.bankList.addAll(BankListRequest.banks(reply));
        activity.bankSpinner.setAdapter(new BankListAdapter(activity, R.layout.listview_raw, activity.bankList));
    }
}
