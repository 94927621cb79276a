package com.prinefen;

import android.app.Activity;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;

/** Shows the service's answer to a transfer; a transfer made also closes the dialog. */
class TransferResultCallback implements ResponseCallback {
    final MoneyTransferDialog dialog;

    TransferResultCallback(MoneyTransferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        Activity activity = dialog.getActivity();
        if (SessionInfo.getStatusCode().equals("0")) {
            dialog.dismiss();
            BasePage.showMessage(activity, SessionInfo.getStatusMessage(), ModuleDrawables.success);
        } else {
            BasePage.showMessage(activity, SessionInfo.getStatusMessage(), ModuleDrawables.error);
        }
    }
}
