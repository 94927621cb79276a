/*
 * Checks SMSComplaintRegstr's complaint form on a click and hands it on. The trimmed transaction
 * number must be non-empty, then the pin must pass BasePage.isValidPin, in that order; only then
 * does sendComplaint get both values.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

/** Needs a transaction number and the member's SMS pin, then sends the complaint SMS. */
class SmsComplaintSendListener implements View.OnClickListener {
    final SMSComplaintRegstr activity;

    SmsComplaintSendListener(SMSComplaintRegstr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String trnNo = activity.trnNoField.getText().toString().trim();
        // The pin is not trimmed, so surrounding spaces reach isValidPin as typed.
        String pin = activity.smsPinField.getText().toString();
        if (trnNo.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsentertrnno), R.drawable.error);
            // Each branch focuses only the first field that failed, so one tap reports one error.
            activity.trnNoField.requestFocus();
        } else if (!BasePage.isValidPin(activity, pin)) {
            BasePage.showMessage(activity, BasePage.invalidPinMessage, R.drawable.error);
            activity.smsPinField.requestFocus();
        } else {
            activity.sendComplaint(trnNo, pin);
        }
    }
}
