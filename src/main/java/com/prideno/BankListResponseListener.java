/*
 * Handles the reply to a bank-list request for an AEPSSettlementAccount screen. onResponse pulls
 * the JSON object out of the reply and stores STCODE in SessionData. On code "0" it turns STMSG
 * into a new list of BankItem objects on the screen and shows them in bankField through a
 * BankListAdapter. Any other code, a network error or a parse failure closes the progress dialog
 * and shows an error message instead.
 */
package com.prideno;

import android.util.Log;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.model.BankItem;
import com.prideno.adapter.BankListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;

class BankListResponseListener implements StringRequestListener {
    final  AEPSSettlementAccount account ;

    BankListResponseListener(AEPSSettlementAccount a){
        account = a;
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
            // If the response has no "{", substring(-1, 0) throws, and the catch below handles it.
            int posS = response.indexOf("{");
            int posE = response.lastIndexOf("}");

            String result = response.substring(posS, posE+1);
            JSONObject jsonObject = new JSONObject(result);
            Log.d("jsonObject",
                    "" + jsonObject);
            // If MRRESP is missing, getJSONObject throws JSONException, which the catch below
            // handles.
            JSONObject jobj = jsonObject.getJSONObject("MRRESP");
            SessionData.setStatusCode(jobj.getString("STCODE"));
            // The code is read back from SessionData, so it is the STCODE stored on the line
            // above.
            if (SessionData.getStatusCode().equals("0")) {
                // Each successful reply replaces the screen's list, so banks from an earlier reply
                // are not kept.
                account.bankList = new ArrayList<BankItem>();


                    // STMSG can be an array of bank objects, a single object for one bank, or some
                    // other value such as text; each shape is handled separately.
                    Object dataObj = jobj.get("STMSG");
                    if (dataObj instanceof JSONArray) {
                        JSONArray pbInfo = jobj.getJSONArray("STMSG");
                        for (int i = 0; i < pbInfo.length(); i++) {
                            JSONObject obj = pbInfo.getJSONObject(i);
                            BankItem bankDT = new BankItem();
                            // BKID, BKCODE, BKNM and MIFSC must all be present. A missing key
                            // throws JSONException, so the adapter is never set and the error
                            // message is shown.
                            bankDT.setBankId(obj.getString("BKID"));
                            bankDT.setBankCode(obj.getString("BKCODE"));
                            bankDT.setBankName(obj.getString("BKNM"));
                            bankDT.setIfsc(obj.getString("MIFSC"));
                            account.bankList.add(bankDT);
                        }



                    } else if (dataObj instanceof JSONObject) {
                        JSONObject obj = jobj.getJSONObject("STMSG");

                        BankItem bankDT = new BankItem();
                        bankDT.setBankId(obj.getString("BKID"));
                        bankDT.setBankCode(obj.getString("BKCODE"));
                        bankDT.setBankName(obj.getString("BKNM"));
                        bankDT.setIfsc(obj.getString("MIFSC"));
                        account.bankList.add(bankDT);



                    } else {
                        // A non-list, non-object STMSG is stored as the status message but not
                        // shown, and the bank list stays empty.
                        SessionData.setStatusMessage(jobj.getString("STMSG"));

                    }

                if (account.bankList != null) {
                    // The adapter is rebuilt from the new list each time; when STMSG was plain
                    // text it is built from an empty list.
                    account.bankAdapter = new BankListAdapter(account, R.layout.listview_raw, account.bankList);
                    account.bankField.setAdapter(account.bankAdapter);
                }

                BasePage.closeProgressDialog();
            } else {
                // On a nonzero code STMSG holds the server's text, and that text is shown as the
                // error.
                SessionData.setStatusMessage(jobj.getString("STMSG"));

                BasePage.closeProgressDialog();
                BasePage.showMessage(account, SessionData.getStatusMessage(), R.drawable.error);

            }
        } catch (JSONException | RuntimeException e) {
            // Catching RuntimeException also covers a null response, or a last "}" that comes
            // before the first "{".
            BasePage.closeProgressDialog();
            e.printStackTrace();
            BasePage.showMessage(account, "AEPSSettlement  Sorry for the inconvenience. \n Please Try Later", R.drawable.error);
        }

    }
}
