/*
 * Upload handler for KYCUpload that is also the request's callback. Without picked bytes it shows
 * an error. Otherwise it sends a KYCUP request with the image type and bytes in IMGTYPE and
 * IMGDATA tags, and onResponse shows the service's message.
 */
package com.prideno;

import android.util.Base64;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** Needs a picked image, then uploads its type and bytes, Base64 in the request, and shows the answer. */
class KycUploadClickListener implements View.OnClickListener, ResponseCallback {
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
            // NO_WRAP keeps the Base64 on one line, so no line breaks land inside IMGDATA. Every
            // three bytes become four characters.
            new RequestTask(activity, this, "KYCUP", "<IMGTYPE>" + activity.imageType + "</IMGTYPE><IMGDATA>"
                    + Base64.encodeToString(activity.imageBytes, Base64.NO_WRAP) + "</IMGDATA>").callService("KYCUpload");
        }
    }

    @Override
    public void onResponse(String response) {
        // Closes the progress that onClick opened before the request.
        BasePage.closeProgressDialog();
        // Status code "0" picks the success icon and any other code the error icon; the message
        // text is the same either way.
        BasePage.showMessage(activity, SessionData.getStatusMessage(),
                SessionData.getStatusCode().equals("0") ? R.drawable.success : R.drawable.error);
    }
}
