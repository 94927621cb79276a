/*
 * Handles the reply to a settlement-account list request for an AEPSSettlementAccount screen.
 * onResponse pulls the JSON object out of the reply and stores STCODE in SessionData. On code "0"
 * it builds SettlementAccountInfo items from STMSG and shows them in accountRecyclerView with a
 * vertical linear layout. On any other code STMSG is stored as the status message but nothing is
 * shown, and network errors and parse failures close the progress dialog and show an error
 * message.
 */
package com.prideno;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.data.SettlementAccountInfo;
import com.prideno.adapter.SettlementAccountAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;

class SettlementAccountListResponseListener implements StringRequestListener {
    final AEPSSettlementAccount account ;
    SettlementAccountListResponseListener(AEPSSettlementAccount a){
        account=a;
    }
    /**
     * The error code and body are logged only for a nonzero code; the detail is logged every time.
     */
    @Override
    public void onError(NetError error) {
        // handle error
        if (error.getErrorCode() != 0) {
            Log.d("NetworkLog",
                    "onError errorCode : " + error.getErrorCode());
            Log.d("NetworkLog",
                    "onError errorBody : " + error.getErrorBody());
        }
        Log.d("NetworkLog",
                "onError errorDetail : " + error.getErrorDetail());
        BasePage.closeProgressDialog();
        BasePage.showMessage(account,account.getResources().getString(R.string.error_occured), R.drawable.error);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The JSON is cut from the first "{" to the last "}", dropping any wrapper around it.
            // A response without "{" makes substring throw, and the catch below handles it.
            int posS = response.indexOf("{");
            int posE = response.lastIndexOf("}");

            String result = response.substring(posS, posE+1);
            JSONObject jsonObject = new JSONObject(result);
            Log.d("jsonObject",
                    "" + jsonObject);
            // If MRRESP is missing, a JSONException is thrown, which the catch below handles.
            JSONObject jobj = jsonObject.getJSONObject("MRRESP");
            SessionData.setStatusCode(jobj.getString("STCODE"));
            // The list is replaced before the status check, so even a failed reply leaves the
            // screen with an empty accountList rather than the previous accounts.
            account.accountList = new ArrayList<SettlementAccountInfo>();
            if (SessionData.getStatusCode().equals("0")) {
                account.accountList = new ArrayList<SettlementAccountInfo>();
                // STMSG can be an array of account objects, a single object for one account, or
                // some other value such as text.
                Object dataObj = jobj.get("STMSG");
                if (dataObj instanceof JSONArray) {
                    JSONArray pbInfo = jobj.getJSONArray("STMSG");
                    for (int i = 0; i < pbInfo.length(); i++) {
                        JSONObject obj = pbInfo.getJSONObject(i);
                        SettlementAccountInfo settlementAccount = new SettlementAccountInfo();
                        // getInt also accepts a numeric string such as "12"; a non-numeric
                        // AccountID, or any of these five keys missing, throws JSONException and
                        // leads to the error message.
                        settlementAccount.setAccountId(obj.getInt("AccountID"));
                        settlementAccount.setBankName(obj.getString("BankName"));
                        settlementAccount.setAccountName(obj.getString("AccountName"));
                        settlementAccount.setAccountNo(obj.getString("AccountNo"));
                        settlementAccount.setIfscCode(obj.getString("IFSCCode"));
                        account.accountList.add(settlementAccount);
                    }



                } else if (dataObj instanceof JSONObject) {
                    JSONObject obj = jobj.getJSONObject("STMSG");

                    SettlementAccountInfo settlementAccount = new SettlementAccountInfo();
                    settlementAccount.setAccountId(obj.getInt("AccountID"));
                    settlementAccount.setBankName(obj.getString("BankName"));
                    settlementAccount.setAccountName(obj.getString("AccountName"));
                    settlementAccount.setAccountNo(obj.getString("AccountNo"));
                    settlementAccount.setIfscCode(obj.getString("IFSCCode"));
                    account.accountList.add(settlementAccount);



                } else {
                    // Text in STMSG is kept as the status message only; the recycler view below is
                    // still set up, with an empty list.
                    SessionData.setStatusMessage(jobj.getString("STMSG"));

                }
                // The adapter, layout manager and item animator are all set again on every
                // successful reply, with rows drawn from settacc_row.
                SettlementAccountAdapter sa = new SettlementAccountAdapter(account,account.accountList,R.layout.settacc_row);
                LinearLayoutManager layoutManager =new LinearLayoutManager(account);
                account.accountRecyclerView.setLayoutManager(layoutManager);
                account.accountRecyclerView.setItemAnimator(new DefaultItemAnimator());
                account.accountRecyclerView.setAdapter(sa);
                // The list becomes visible only on code "0"; a nonzero code leaves its visibility
                // unchanged.
                account.accountRecyclerView.setVisibility(View.VISIBLE);

            } else {
                // The server's message is stored for later use but not shown to the user here.
                SessionData.setStatusMessage(jobj.getString("STMSG"));

            }
            // Reached after both status paths, so the progress dialog closes whether or not the
            // code was "0".
            BasePage.closeProgressDialog();
        } catch (JSONException | RuntimeException e) {
            // RuntimeException also covers a null response or an out-of-range substring.
            BasePage.closeProgressDialog();
            e.printStackTrace();
            BasePage.showMessage(account, "AEPSSettlement  Sorry for the inconvenience. \n Please Try Later", R.drawable.error);
        }

    }

}
