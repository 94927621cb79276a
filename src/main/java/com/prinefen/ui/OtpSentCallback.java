package com.prinefen.ui;

import android.widget.Toast;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;
import com.prinefen.ModuleDrawables;

/**
 * Handles the reply to an OTP request. Only status code "0" counts as success; any other code
 * shows the server message as an error.
 */
class OtpSentCallback implements ResponseCallback {
    final OtpRequestListener parent;
    OtpSentCallback(OtpRequestListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String result) {
        if (SessionInfo.getStatusCode().equals("0")) {
            Toast.makeText(parent.owner.context,
                    "OTP Sent Successfully", Toast.LENGTH_SHORT).show();
            // The task hands over no text, as the OTP comes by SMS: the OTP field is cleared for it.
            parent.otpField.setText(result);

        } else {
            BasePage.showMessage(parent.owner.context, SessionInfo.getStatusMessage(),
                    ModuleDrawables.error);
        }
    }
}
