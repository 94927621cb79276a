/*
 * Checks DTH's number, then its amount, and reports the first one missing. When both are present
 * it disables submit and opens DthConfirmDialog.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

/** Needs the DTH number and an amount, then asks to confirm. */
class DthSubmitListener implements View.OnClickListener {
    final DTH activity;

    DthSubmitListener(DTH activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.numberField.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenterdthno), R.drawable.error);
        } else if (activity.amountField.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenteramnt), R.drawable.error);
        } else {
            // Disabled before the dialog shows, so a second tap cannot open another confirmation.
            activity.submitButton.setClickable(false);
            new DthConfirmDialog(activity).show();
        }
    }
}
