/*
 * Checks the login form in a fixed order: mobile length, then that a password is present, then
 * connectivity. It stops at the first failure with a message, and for the two field checks it
 * moves focus to that field. Only when every check passes does it open the progress dialog and
 * start a Login LoginTask carrying the Firebase instance token. LoginResponseListener then closes
 * the dialog and handles the result.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.LoginTask;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Checks the mobile number (10 digits) and that a password is typed, then logs in.
 */
class LoginSubmitListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String mobile = activity.mobileInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        // Only the length is checked, so a 9- or 11-character entry fails here.
        if (mobile.length() != 10) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterdigitmobno), R.drawable.error);
            activity.mobileInput.requestFocus();
        } else if (password.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterpassword), R.drawable.error);
            activity.passwordInput.requestFocus();
        } else if (!BasePage.isInternetConnected(activity)) {
            BasePage.showMessage(activity, activity.getString(R.string.checkinternet), R.drawable.error);
        } else {
            BasePage.showProgressDialog(activity);
            new LoginTask(activity, new LoginResponseListener(activity), mobile, password,
                    FirebaseInstanceId.getInstance().getToken()).callService("Login");
        }
    }
}
