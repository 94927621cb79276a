/*
 * When the bank-list reply succeeds, the parsed banks are kept on SelfBankMaster, wrapped in an
 * adapter and attached to its bank search field as suggestions.
 */
package com.prideno;

import com.prideno.adapter.BankListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills SelfBankMaster's bank field suggestions from the GBL reply. */
class BankNameListListener extends ServiceResponseHandler {
    final SelfBankMaster master;

    BankNameListListener(SelfBankMaster master) {
        super(master);
        this.master = master;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        master.bankItems = BankListRequest.banks(reply);
        // The adapter is a static field on SelfBankMaster, so each new reply replaces the previous
        // one.
        SelfBankMaster.bankAdapter = new BankListAdapter(master, R.layout.listview_raw, master.bankItems);
        master.bankSearchField.setAdapter(SelfBankMaster.bankAdapter);
    }
}
