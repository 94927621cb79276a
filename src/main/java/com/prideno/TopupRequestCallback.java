package com.prideno;

import android.app.AlertDialog;

import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the server's answer to a topup request; OK after a recorded request resets the form. */
class TopupRequestCallback implements ResponseCallback {
    final TopupRequest activity;

    TopupRequestCallback(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        boolean sent = SessionData.getStatusCode().equals("0");
        new AlertDialog.Builder(activity).setTitle(R.string.app_name).setIcon(sent ? R.drawable.success : R.drawable.error)
                .setMessage(SessionData.getStatusMessage())
                .setPositiveButton("OK", sent ? new TopupRequestResetListener(this) : null).show();
    }
}
