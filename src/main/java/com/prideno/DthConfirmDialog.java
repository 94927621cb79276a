/*
 * Builds the DTH confirmation from the screen's operator name, number and amount. Confirm and
 * cancel each go to their own listener, which is given this builder.
 */
package com.prideno;

import android.app.AlertDialog;

/** Asks to confirm a DTH recharge. */
class DthConfirmDialog extends AlertDialog.Builder {
    final DTH activity;

    DthConfirmDialog(DTH activity) {
        super(activity);
        this.activity = activity;
        setTitle(R.string.app_name).setIcon(R.drawable.confirmation).setMessage("Operator : " + activity.operatorName
                + "\nDTH No : " + activity.numberField.getText() + "\nAmount : " + activity.amountField.getText());
        setPositiveButton("CONFIRM", new DthConfirmClickListener(this));
        setNegativeButton("CANCEL", new DthConfirmCancelListener(this));
        // Not cancelable, so back or outside taps cannot close it; only its two buttons can.
        setCancelable(false);
    }
}
