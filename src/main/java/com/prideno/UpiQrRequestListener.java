package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.RequestTask;

/** Needs an amount, then asks the server for the UPI QR. */
class UpiQrRequestListener implements View.OnClickListener {
    final IcIcIUPI activity;

    UpiQrRequestListener(IcIcIUPI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String amount = activity.amountField.getText().toString().trim();
        if (amount.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenteramount), R.drawable.error);
        } else {
            BasePage.showProgressDialog(activity);
            new RequestTask(activity, new UpiQrResponseListener(activity), "UPIQR", "<AMOUNT>" + amount + "</AMOUNT>")
                    .callService("GetUpiQr");
        }
    }
}
