/*
 * Handles the reply to the settlement request and, on success, asks the user to confirm. The JSON
 * object is cut out of the raw text and its MRRESP object is read. On STCODE 0, a summary built
 * from the STMSG fields, the requested amount and possibly bank details is shown in a confirm
 * dialog. Confirming goes through SettlementRetryListener to sendSettlementConfirm with the same
 * amount and account. Non-zero codes toast STMSG. Empty replies, parse failures and network errors
 * close the progress dialog and show the generic error.
 */
package com.prideno;

import android.util.Log;

import com.allmodulelib.AppState;
import com.allmodulelib.BasePage;

import org.json.JSONObject;

import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;
import lib.ui.dialogs.styled.listeners.DialogClickListener;

class SettlementResponseHandler implements StringRequestListener {

    final AEPSSettlement activity;
    /**
     * Amount and account are kept so the confirm step resends exactly the values that were
     * submitted.
     */
    final double amount;
    final String account;

    SettlementResponseHandler(AEPSSettlement settlement, double value, String accountNo)
    {
        activity = settlement;
        amount = value;
        account = accountNo;
    }

    @Override
    public void onResponse(String s) {

        // An empty reply closes the progress dialog and shows the generic error.
        if(!s.isEmpty())
        {
            try {
                // Keeps the text from the first '{' to the last '}', so "xx{...}yy" becomes
                // "{...}". With no braces, indexOf gives -1 and substring throws, which the catch
                // turns into the generic error.
                String str = s.substring(s.indexOf("{"), s.lastIndexOf("}") + 1);

                JSONObject mainObj = new JSONObject(str);
                JSONObject baseJsonResponse = mainObj.getJSONObject("MRRESP");

                // Check status code, 0 = Success
                int statusCode = baseJsonResponse.getInt(
                        "STCODE");


                // The dialog is closed once STCODE has been read, before either branch. A failure
                // earlier in parsing closes it in the catch instead.
                BasePage.closeProgressDialog();

                Log.d("DebugTag", baseJsonResponse.toString());
                if (statusCode == 0) {
                    JSONObject res_obj = baseJsonResponse.getJSONObject("STMSG");
                    // Users with userLevel below levelLimit see no bank lines. Others see the bank
                    // name and account, or N/A for both when the wallet radio is checked.
                    if(AppState.userLevel < AppState.levelLimit)
                    {
                        activity.confirmMessage = "Type : " + res_obj.getString("STYPE") + "\nAmount : "+amount+"\nDisc(%) : " + res_obj.getString("DPER") + "\nDisc(Rs) : " + res_obj.getString("DRS") + "\nTransfer Amount : " + res_obj.getString("TAMT")+"\n";
                    }
                    else
                    {
                        activity.confirmMessage = "Type : " + res_obj.getString("STYPE") + "\nAmount : "+amount+"\nDisc(%) : " + res_obj.getString("DPER") + "\nDisc(Rs) : " + res_obj.getString("DRS") + "\nTransfer Amount : " + res_obj.getString("TAMT")+"\n";

                        if(!activity.walletRadio.isChecked())
                        {
                            // The bank name is taken from bankList at the spinner position current
                            // when the reply arrives.
                            activity.confirmMessage = activity.confirmMessage  + "Bank Name : " +
                                    activity.bankList.get(activity.bankSpinner.getSelectedItemPosition()).getBankName() +"\n"+
                                    "Account No : " + account;
                        }
                        else {
                            activity.confirmMessage = activity.confirmMessage + "Bank Name : N/A \nAccount No : N/A";
                        }
                    }
                    DialogClickListener nas = new SettlementRetryListener(this);
                    activity.showConfirmDialog(activity, activity.confirmMessage, nas, null);
                } else {
                    // On failure STMSG is read as a plain message string, while on success it is
                    // an object with STYPE, DPER, DRS and TAMT.
                    BasePage.toastValidationMessage(activity, baseJsonResponse.getString("STMSG"), R.drawable.error);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BasePage.closeProgressDialog();
                BasePage.toastValidationMessage(activity, activity.getResources().getString(R.string.error_occured), R.drawable.error);
            }
        } else {
            BasePage.closeProgressDialog();
            BasePage.toastValidationMessage(activity, activity.getResources().getString(R.string.error_occured), R.drawable.error);
        }
    }

    @Override
    public void onError(NetError error) {
        // Error code 0 logs only the detail. Both paths then close the dialog and show the generic
        // error.
        if(error.getErrorCode() != 0)
        {
            Log.d("DebugTag","onError errorCode : "+ error.getErrorCode());
            Log.d("DebugTag","onError errorBody : "+ error.getErrorBody());
            Log.d("DebugTag","onError errorDetail : "+ error.getErrorDetail());
        }else {
            Log.d("DebugTag","onError errorDetail : "+ error.getErrorDetail());

        }
        BasePage.closeProgressDialog();
        BasePage.toastValidationMessage(activity, activity.getResources().getString(R.string.error_occured), R.drawable.error);
    }
}
