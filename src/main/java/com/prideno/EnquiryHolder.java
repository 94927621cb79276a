package com.prideno;

import android.app.AlertDialog;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Shows the service's answer to an enquiry; after a success its OK button clears the form.
 */
class EnquiryHolder implements ResponseCallback {
    final EnquirySubmitListener submitListener;

    EnquiryHolder(EnquirySubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            new AlertDialog.Builder(submitListener.enquiry).setTitle(R.string.app_name)
                    .setMessage(SessionData.getStatusMessage())
                    .setPositiveButton("OK", new EnquiryResetListener(this)).show();
        } else {
            BasePage.showMessage(submitListener.enquiry, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
