package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the pay link and QR image URL of a QR reply and shows the QR; any other reply shows its message. */
class UpiQrResponseListener implements ResponseCallback {
    final IcIcIUPI activity;

    UpiQrResponseListener(IcIcIUPI activity) {
        this.activity = activity;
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
