package com.prinefen;

import android.view.View;

/** Closes the transfer dialog. */
class DialogCloseListener implements View.OnClickListener {
    final MoneyTransferDialog dialog;

    DialogCloseListener(MoneyTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
