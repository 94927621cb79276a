/*
 * Checks the old and new SMS pins entered on ChangeSmspin. When every check passes and the
 * internet is reachable, it sends a ChangeSMSPin request through ChangeSmsPinTask.
 * SmsPinResponseListener receives the reply together with both fields.
 */
package com.prideno;

import android.view.View;
import android.widget.EditText;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.ChangeSmsPinTask;
import com.allmodulelib.beans.AppData;

import lib.crash.report.CrashLogger;

class ChangeSmsPinClickListener implements View.OnClickListener {
    final ChangeSmspin smsPinActivity;

    ChangeSmsPinClickListener(ChangeSmspin smsPinActivity) {
        this.smsPinActivity = smsPinActivity;
    }

    public void onClick(View v) {
        EditText oldEt = (EditText) smsPinActivity.findViewById(R.id.oldsmspin);
        EditText newEt = (EditText) smsPinActivity.findViewById(R.id.newsmspin);
        String oldPin = oldEt.getText().toString();
        String newPin = newEt.getText().toString();
        String currentPin = AppData.getSmsPassword();

        // Checks run in order and stop at the first failure: empty old pin, empty new pin, either
        // pin not exactly 4 characters, old pin differing from the stored pin, then new pin equal
        // to old. For example, old "1234" and new "12345" fail the length check and focus the old
        // field. Only length is tested, so letters pass.
        if (oldPin.length() == 0) {
            BasePage.showMessage(smsPinActivity, smsPinActivity.getResources().getString(R.string.plsentersmspin), R.drawable.error);
            oldEt.requestFocus();
        } else if (newPin.length() == 0) {
            BasePage.showMessage(smsPinActivity, smsPinActivity.getResources().getString(R.string.plsentersmspin), R.drawable.error);
            newEt.requestFocus();
        } else if (oldPin.length() != 4 || newPin.length() != 4) {
            BasePage.showMessage(smsPinActivity, smsPinActivity.getResources().getString(R.string.plsdigitsmspin), R.drawable.error);
            oldEt.requestFocus();
        } else if (!oldPin.equals(currentPin)) {
            BasePage.showMessage(smsPinActivity, "Please check your Old SMS Pin", R.drawable.error);
            oldEt.requestFocus();
        } else if (newPin.equals(oldPin)) {
            BasePage.showMessage(smsPinActivity, "New SMS Pin must not same as Old SMS Pin", R.drawable.error);
            newEt.requestFocus();
        } else {
            try {

                if (BasePage.isInternetConnected(smsPinActivity)) {
                    // The pins are read from the fields again instead of reusing oldPin and
                    // newPin; they hold the same text at this point.
                    new ChangeSmsPinTask(smsPinActivity, new SmsPinResponseListener(this, oldEt, newEt), oldEt.getText().toString(), newEt.getText().toString()).callService("ChangeSMSPin");
                } else {
                    BasePage.showMessage(smsPinActivity, smsPinActivity.getResources().getString(R.string.checkinternet), R.drawable.error);
                }

            } catch (Exception e) {
                // Any exception from the check or from sending is printed and passed to
                // CrashLogger.logException; the user sees no message in that case.
                e.printStackTrace();
                CrashLogger.logException(e);
            }
        }
    }
}
