package com.prinefen;

import android.app.Activity;
import android.view.View;

import com.allmodulelib.BasePage;
import com.prideno.R;
import com.prinefen.session.SessionData;

/** Needs a chosen beneficiary and an amount, then sends the transfer. */
class TransferSendListener implements View.OnClickListener {
    final MoneyTransferDialog dialog;

    TransferSendListener(MoneyTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity activity = dialog.getActivity();
        String amount = dialog.amountInput.getText().toString().trim();
        if (dialog.beneficiary == null) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.choose_beneficiary), ModuleDrawables.error);
        } else if (amount.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenteramount), ModuleDrawables.error);
        } else {
            BasePage.showProgressDialog(activity);
            new MoneyTransferTask(activity, new TransferResultCallback(dialog), "MTTRN", SessionData.getMobile(), "<BENEID>"
                    + dialog.beneficiary.optString("BENEID") + "</BENEID><AMOUNT>" + amount + "</AMOUNT>", null)
                    .callService("MoneyTransfer");
        }
    }
}
