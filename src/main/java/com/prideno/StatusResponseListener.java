/*
 * Receives the reply to TransactionStatus's lookup and closes its progress dialog. On SessionData
 * status "0" it opens TransactionStatusReport; otherwise it shows the stored status message as an
 * error.
 */
package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Opens TransactionStatusReport when the lookup found transactions; otherwise shows the server's
 * message.
 */
class StatusResponseListener implements ResponseCallback {
    final TransactionStatus activity;

    StatusResponseListener(TransactionStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // This runs before the branch, so the dialog opened by StatusSubmitClickListener closes on
        // success and on failure alike.
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            activity.startActivity(new Intent(activity, TransactionStatusReport.class));
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
