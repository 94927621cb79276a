package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * After a successful login stores the login for session refreshes and opens the home page;
 * otherwise shows the server's message.
 */
class LoginResponseListener implements ResponseCallback {
    final LoginActivity activity;

    LoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            activity.sessionManage.storeLogin(activity.mobileInput.getText().toString(),
                    activity.passwordInput.getText().toString());
            activity.startActivity(new Intent(activity, HomePage.class));
            activity.finish();
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
