/*
 * Shows the outcome of an OTP request, read from SessionInfo's status rather than from the result
 * string.
 */
package com.prinefen.ui;

import android.widget.Toast;

import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;

class OtpResultHandler implements ResponseCallback {
    final SubmitClickListener parent;
    OtpResultHandler(SubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String result) {
        // On "0" the button shows success, is disabled and ButtonResetRunnable is posted 3000 ms
        // later; otherwise it only shows failure.
        if (SessionInfo.getStatusCode().equals("0")) {
            Toast.makeText(parent.owner.context, SessionInfo.getStatusMessage(), Toast.LENGTH_LONG).show();
            parent.progressButton.showSuccess();
            parent.progressButton.setEnabled(false);
            parent.progressButton.postDelayed(new ButtonResetRunnable(this), 3000);
        } else {
            Toast.makeText(parent.owner.context, SessionInfo.getStatusMessage(), Toast.LENGTH_LONG).show();
            parent.progressButton.showFailure();
        }
    }
}
