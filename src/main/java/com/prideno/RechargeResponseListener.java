package com.prideno;

import android.app.Activity;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the service's answer to a recharge on the screen that sent it. */
class RechargeResponseListener implements ResponseCallback {
    final Activity activity;

    RechargeResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(activity, SessionData.getStatusMessage(),
                SessionData.getStatusCode().equals("0") ? R.drawable.success : R.drawable.error);
    }
}
