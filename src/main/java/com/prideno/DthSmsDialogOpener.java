package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

/**
 * Needs an amount, then shows DthSmsDialog.
 */
class DthSmsDialogOpener implements View.OnClickListener {
    final SMSDTH activity;

    DthSmsDialogOpener(SMSDTH activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.amountField.getText().length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenteramount), R.drawable.error);
        } else {
            new DthSmsDialog(activity).show();
        }
    }
}
