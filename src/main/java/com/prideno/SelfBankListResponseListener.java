package com.prideno;

import android.support.v7.widget.LinearLayoutManager;

import com.allmodulelib.BasePage;
import com.allmodulelib.model.BankItem;
import com.android.volley.Response;
import com.prideno.adapter.SelfBankListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Shows the member's bank accounts of the GSBL reply in SelfBanklist, or the reply's message. */
class SelfBankListResponseListener implements Response.Listener<String> {
    final SelfBanklist list;

    SelfBankListResponseListener(SelfBanklist list) {
        this.list = list;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject reply = new JSONObject(response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1))
                    .getJSONObject("MRRESP");
            if (!reply.getString("STCODE").equals("0")) {
                BasePage.showMessage(list, reply.getString("STMSG"), R.drawable.error);
                return;
            }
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
        } catch (Exception e) {
            BasePage.showMessage(list, list.getString(R.string.error_occured), R.drawable.error);
        }
    }
}
