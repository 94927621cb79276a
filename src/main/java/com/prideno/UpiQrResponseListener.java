package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.UpiQrTask;

/**
 * Keeps the pay link and QR image URL of the reply and shows the QR, or shows the server's message.
 */
class UpiQrResponseListener implements ResponseCallback {
    final IcIcIUPI activity;

    UpiQrResponseListener(IcIcIUPI activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            activity.payUrl = UpiQrTask.payUrl;
            activity.qrImageUrl = UpiQrTask.qrImageUrl;
            IcIcIUPI.saveQrImage(activity, activity.qrImageUrl);
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
