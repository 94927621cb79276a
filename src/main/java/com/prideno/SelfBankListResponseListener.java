package com.prideno;

import android.support.v7.widget.LinearLayoutManager;

import com.allmodulelib.model.BankItem;
import com.prideno.adapter.SelfBankListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Shows the member's bank accounts of the GSBL reply in SelfBanklist. */
class SelfBankListResponseListener extends ServiceReplyListener {
    final SelfBanklist list;

    SelfBankListResponseListener(SelfBanklist list) {
        super(list);
        this.list = list;
    }

    @Override
    void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        list.bankItems = new ArrayList<BankItem>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject obj = rows.getJSONObject(i);
            BankItem account = new BankItem();
            account.setBankName(obj.getString("BKNM"));
            account.setAccountNo(obj.getString("ACNO"));
            account.setIfsc(obj.getString("IFSC"));
            account.setAccountName(obj.getString("ACNM"));
            list.bankItems.add(account);
        }
        list.bankAdapter = new SelfBankListAdapter(list.bankItems);
        list.bankRecyclerView.setLayoutManager(new LinearLayoutManager(list));
        list.bankRecyclerView.setAdapter(list.bankAdapter);
    }
}
