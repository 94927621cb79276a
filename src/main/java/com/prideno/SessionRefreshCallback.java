/*
 * Handles the server reply to a session refresh. It closes the progress dialog, then reads the
 * status code stored in SessionData, not the response string. That code decides between refreshing
 * the shown balance, with an optional success message, and showing the stored status message as an
 * error.
 */
package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Ends a session refresh: shows the new balance, and a message when asked to or when it failed.
 */
class SessionRefreshCallback implements ResponseCallback {
    final BaseActivity activity;
    final boolean successDialog;

    SessionRefreshCallback(BaseActivity activity, boolean successDialog) {
        this.activity = activity;
        this.successDialog = successDialog;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        // Status "0" means the refresh worked; any other code, however it failed, takes the error
        // branch.
        if (SessionData.getStatusCode().equals("0")) {
            activity.showBalance();
            if (successDialog) {
                BasePage.showMessage(activity, activity.getString(R.string.session_refreshed), R.drawable.success);
            }
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
