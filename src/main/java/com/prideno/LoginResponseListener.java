package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * After a successful login stores the login and the messaging token for session refreshes and
 * opens the home page; otherwise shows the server's message.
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
            activity.sessionManage.storeFcmToken(FirebaseInstanceId.getInstance().getToken());
            activity.startActivity(new Intent(activity, HomePage.class));
            activity.finish();
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
