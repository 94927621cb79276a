package com.prideno;

import android.app.AlertDialog;

/**
 * Asks to confirm the DTH number and amount before the recharge SMS is sent.
 */
class DthSmsDialog {
    final SMSDTH activity;

    DthSmsDialog(SMSDTH activity) {
        this.activity = activity;
    }

    void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("Number : " + activity.numberField.getText() + "\nAmount : " + activity.amountField.getText())
                .setPositiveButton(R.string.btn_send, new DthSmsSendClickListener(this))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
