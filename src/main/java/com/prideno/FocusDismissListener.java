/*
 * Cancel handler for the member debit confirmation dialog. It moves focus back to the owning
 * screen's firm field, then dismisses the dialog.
 */
package com.prideno;

import android.content.DialogInterface;

class FocusDismissListener implements DialogInterface.OnClickListener {

    final MemberDebitSubmitListener owner;

    FocusDismissListener(MemberDebitSubmitListener submitListener)
    {
        owner = submitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.firmText.requestFocus();
        dialog.dismiss();
    }
}
