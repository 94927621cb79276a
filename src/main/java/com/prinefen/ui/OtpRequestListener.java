/*
 * Checks the typed remitter mobile and asks the service to text it an OTP with an MTOTP request.
 * OtpSentCallback receives the reply.
 */
package com.prinefen.ui;

import android.view.View;
import android.widget.EditText;

import com.allmodulelib.BasePage;
import com.prideno.R;
import com.prinefen.ModuleDrawables;
import com.prinefen.MoneyTransferTask;

/** Needs a 10-digit remitter mobile, then asks the service to text it an OTP. */
class OtpRequestListener implements View.OnClickListener {
    final RemitterPage owner;
    final EditText otpField;

    OtpRequestListener(RemitterPage owner, EditText otpField) {
        this.owner = owner;
        this.otpField = otpField;
    }

    @Override
    public void onClick(View v) {
        String mobile = owner.mobileInput.getText().toString().trim();
        // Any trimmed length other than 10, empty included, toasts an error and sends nothing.
        if (mobile.length() != 10) {
            BasePage.toastValidationMessage(owner.context, owner.getString(R.string.plsenterdigitmobno), ModuleDrawables.error);
        } else {
            // The mobile goes out as REMMOB with no extra fields. No rows list is passed because
            // this reply carries none.
            new MoneyTransferTask(owner.context, new OtpSentCallback(this), "MTOTP", mobile, "", null).callService("GetRemitterOtp");
        }
    }
}
