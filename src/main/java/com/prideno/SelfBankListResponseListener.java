/*
 * Runs only for a reply whose STCODE is "0". It turns the reply into bank items with
 * BankListRequest.banks and stores them and a new SelfBankListAdapter on SelfBanklist. It then
 * gives the list's RecyclerView a vertical LinearLayoutManager and that adapter. A JSONException
 * goes back to ServiceResponseHandler, which shows its generic error.
 */
package com.prideno;

import android.support.v7.widget.LinearLayoutManager;

import com.prideno.adapter.SelfBankListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/** Shows the member's bank accounts of the GSBL reply in SelfBanklist. */
class SelfBankListResponseListener extends ServiceResponseHandler {
    final SelfBanklist list;

    SelfBankListResponseListener(SelfBanklist list) {
        super(list);
        this.list = list;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        list.bankItems = BankListRequest.banks(reply);
        list.bankAdapter = new SelfBankListAdapter(list.bankItems);
        list.bankRecyclerView.setLayoutManager(new LinearLayoutManager(list));
        list.bankRecyclerView.setAdapter(list.bankAdapter);
    }
}
