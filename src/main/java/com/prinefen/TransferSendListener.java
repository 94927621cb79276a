/*
 * Checks the dialog's beneficiary and amount, sends an MTTRN transfer for the session remitter,
 * and reports the result. The beneficiary is checked first, so with neither set only the
 * choose-beneficiary toast shows. The reply comes back in onResponse, which closes the progress
 * dialog opened before sending and reads the outcome from SessionInfo, not from its argument.
 */
package com.prinefen;

import android.app.Activity;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;
import com.prideno.R;
import com.prinefen.session.SessionData;

/** Needs a chosen beneficiary and an amount, then sends the transfer; one made closes the dialog. */
class TransferSendListener implements View.OnClickListener, ResponseCallback {
    final MoneyTransferDialog dialog;

    TransferSendListener(MoneyTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity activity = dialog.getActivity();
        // Only emptiness after the trim is checked here; the text goes into the request as typed.
        String amount = dialog.amountInput.getText().toString().trim();
        if (dialog.beneficiary == null) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.choose_beneficiary), ModuleDrawables.error);
        } else if (amount.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenteramnt), ModuleDrawables.error);
        } else {
            BasePage.showProgressDialog(activity);
            // No list comes back from a transfer, so rows is null. The fields come out as, for
            // example, <BENEID>B7</BENEID><AMOUNT>500</AMOUNT>.
            new MoneyTransferTask(activity, this, "MTTRN", SessionData.getMobile(), "<BENEID>"
                    + dialog.beneficiary.optString("BENEID") + "</BENEID><AMOUNT>" + amount + "</AMOUNT>", null)
                    .callService("MoneyTransfer");
        }
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        Activity activity = dialog.getActivity();
        // Status "0" dismisses the dialog before showing the success message. Any other code
        // leaves the dialog open for another try.
        if (SessionInfo.getStatusCode().equals("0")) {
            dialog.dismiss();
            BasePage.showMessage(activity, SessionInfo.getStatusMessage(), ModuleDrawables.success);
        } else {
            BasePage.showMessage(activity, SessionInfo.getStatusMessage(), ModuleDrawables.error);
        }
    }
}
