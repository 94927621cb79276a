package com.prideno;

import android.util.Log;

import com.allmodulelib.BasePage;

import org.json.JSONObject;

import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;

/**
 * Handles the reply to the self-bank submit. It shows the status and clears the form on success.
 */
class TransferResponseListener implements StringRequestListener {
  final SelfBankSubmitListener owner;

  TransferResponseListener(SelfBankSubmitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onError(NetError error) {
    // A nonzero error code is logged joined with the error body and detail, for example "500-x-y";
    // otherwise only the detail is logged. The user always sees the generic error message.
    int errorcode = error.getErrorCode();
    String errormsg;
    if (errorcode != 0) errormsg = errorcode + "-" + error.getErrorBody() + "-" + error.getErrorDetail();
    else errormsg = error.getErrorDetail();
    Log.d("PayUMoneySDK Sample", errormsg);
    BasePage.closeProgressDialog();
    BasePage.showMessage(this.owner.master, this.owner.master.getResources().getString(R.string.error_occured), R.drawable.error);
  }

  @Override
  public void onResponse(String response) {
    // An empty response closes the progress dialog and shows the generic error.
    if (!response.isEmpty()) {
      try {

        // get JSONObject from response
        JSONObject respobj = new JSONObject(response.substring(response.indexOf("{"), (response.lastIndexOf("}") + 1)));

        // get MRRESP object
        JSONObject jObj = respobj.getJSONObject("MRRESP");

        // STCODE 0 means success. Any other value shows STMSG as an error.
        int STcode = jObj.getInt("STCODE");
        String StatusMessage = jObj.getString("STMSG");

        // if status is success then
        if (STcode == 0) {
          jObj.get("STMSG");

            BasePage.showMessage(this.owner.master, StatusMessage, R.drawable.success);

          //Clear Field
          this.owner.master.bankSearchField.setText("");
          this.owner.master.branchNameField.setText("");
          this.owner.master.accountNoField.setText("");
          this.owner.master.accountNameField.setText("");
          this.owner.master.ifscField.setText("");
          this.owner.master.accTypeField.setText("");

        } else {
          // if status is not success then show error
            BasePage.showMessage(this.owner.master, StatusMessage, R.drawable.error);
        }
        // The progress dialog is closed on both status paths and in the catch.
        BasePage.closeProgressDialog();
      } catch (Exception e) {
          BasePage.closeProgressDialog();
        e.printStackTrace();
          BasePage.showMessage(this.owner.master, this.owner.master.getResources().getString(R.string.error_occured), R.drawable.error);
      }
    } else {
      BasePage.closeProgressDialog();
      BasePage.showMessage(this.owner.master, this.owner.master.getResources().getString(R.string.error_occured), R.drawable.error);
    }
  }
}
