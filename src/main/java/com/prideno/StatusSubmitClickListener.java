/*
 * Checks TransactionStatus's search fields and the network, then starts a TransactionStatusTask
 * whose reply goes to StatusResponseListener. Either a transaction number or a customer mobile is
 * enough. A mobile, if given, must be exactly 10 characters. StatusResponseListener closes the
 * progress dialog that is opened here.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.TransactionStatusTask;

/**
 * Needs a transaction number or a 10-digit customer mobile, then looks the transaction up.
 */
class StatusSubmitClickListener implements View.OnClickListener {
    final TransactionStatus activity;

    StatusSubmitClickListener(TransactionStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String trnNo = activity.trnNumberInput.getText().toString().trim();
        String mobile = activity.customerMobileInput.getText().toString().trim();
        if (trnNo.length() == 0 && mobile.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsentertrnno), R.drawable.error);
            activity.trnNumberInput.requestFocus();
        } else if (mobile.length() != 0 && mobile.length() != 10) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterdigitmobno), R.drawable.error);
            activity.customerMobileInput.requestFocus();
        } else if (!BasePage.isInternetConnected(activity)) {
            BasePage.showMessage(activity, activity.getString(R.string.checkinternet), R.drawable.error);
        } else {
            BasePage.showProgressDialog(activity);
            new TransactionStatusTask(activity, new StatusResponseListener(activity), trnNo, mobile)
                    .callService("GetTransactionStatus");
        }
    }
}
