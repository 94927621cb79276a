package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.KycUploadTask;

/**
 * Needs a picked image, then uploads it.
 */
class KycUploadClickListener implements View.OnClickListener {
    final KYCUpload activity;

    KycUploadClickListener(KYCUpload activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imageBytes == null) {
            BasePage.showMessage(activity, activity.getString(R.string.plsselectimage), R.drawable.error);
        } else {
            BasePage.showProgressDialog(activity);
            new KycUploadTask(activity, new KycUploadResponseListener(activity), activity.imageType, activity.imageBytes)
                    .callService("KYCUpload");
        }
    }
}
