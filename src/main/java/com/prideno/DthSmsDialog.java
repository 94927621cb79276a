/*
 * Click handler for SMSDTH's send button. An empty amount shows an error. Otherwise a dialog
 * repeats the number and amount, and only its send button, through DthSmsSendClickListener, goes
 * on.
 */
package com.prideno;

import android.app.AlertDialog;
import android.view.View;

import com.allmodulelib.BasePage;

/** Needs an amount, then asks to confirm the DTH number and amount before the recharge SMS is sent. */
class DthSmsDialog implements View.OnClickListener {
    final SMSDTH activity;

    DthSmsDialog(SMSDTH activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the amount is checked here, so an empty number still reaches the confirmation.
        if (activity.amountField.getText().length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenteramnt), R.drawable.error);
        } else {
            // The cancel button has a null listener, so it just closes the dialog and sends
            // nothing.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_name)
                    .setMessage("Number : " + activity.numberField.getText() + "\nAmount : " + activity.amountField.getText())
                    .setPositiveButton(R.string.btn_send, new DthSmsSendClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
