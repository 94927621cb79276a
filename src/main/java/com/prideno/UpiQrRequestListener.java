package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs an amount, then asks the server for the UPI QR; keeps the pay link and QR image URL of a QR
 * reply and shows the QR, or shows the reply's message.
 */
class UpiQrRequestListener implements View.OnClickListener, ResponseCallback {
    final IcIcIUPI activity;

    UpiQrRequestListener(IcIcIUPI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String amount = activity.amountField.getText().toString().trim();
        if (amount.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsenteramnt), R.drawable.error);
        } else {
            BasePage.showProgressDialog(activity);
            new RequestTask(activity, this, "UPIQR", "<AMOUNT>" + amount + "</AMOUNT>").callService("GetUpiQr");
        }
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject qr = new JSONObject(SessionData.getStatusMessage());
            activity.payUrl = qr.getString("PAYURL");
            activity.qrImageUrl = qr.getString("QRURL");
            IcIcIUPI.saveQrImage(activity, activity.qrImageUrl);
        } catch (JSONException e) {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
