/*
 * Checks that an OTP is entered, then sends it with MTVERIFY for the mobile currently in the
 * input. OtpResultHandler handles the reply.
 */
package com.prinefen.ui;

import android.view.View;

import com.allmodulelib.BasePage;
import com.prideno.R;
import com.prinefen.ModuleDrawables;
import com.prinefen.MoneyTransferTask;

/** Needs an OTP, then sends it for the remitter mobile typed. */
class SubmitClickListener implements View.OnClickListener {
    final RemitterPage owner;
    final ProgressButton progressButton;

    SubmitClickListener(RemitterPage owner, ProgressButton progressButton) {
        this.owner = owner;
        this.progressButton = progressButton;
    }

    @Override
    public void onClick(View v) {
        String otp = owner.otpInput.getText().toString().trim();
        if (otp.length() == 0) {
            BasePage.toastValidationMessage(owner.context, owner.getString(R.string.plsenterotp), ModuleDrawables.error);
        } else {
            // The mobile is read again at submit time, so a number edited after the OTP request is
            // the one verified and, on success, made the remitter.
            new MoneyTransferTask(owner.context, new OtpResultHandler(this), "MTVERIFY", owner.mobileInput.getText().toString().trim(),
                    "<OTP>" + otp + "</OTP>", null).callService("VerifyRemitterOtp");
        }
    }
}
