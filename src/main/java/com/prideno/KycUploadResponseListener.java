package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the server's answer to a KYC upload. */
class KycUploadResponseListener implements ResponseCallback {
    final KYCUpload activity;

    KycUploadResponseListener(KYCUpload activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(activity, SessionData.getStatusMessage(),
                SessionData.getStatusCode().equals("0") ? R.drawable.success : R.drawable.error);
    }
}
