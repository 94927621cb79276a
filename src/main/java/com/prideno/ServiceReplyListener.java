package com.prideno;

import android.app.Activity;

import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the service's answer to a request (a recharge, a member debit) on the screen that sent it. */
class ServiceReplyListener implements ResponseCallback {
    final Activity activity;

    ServiceReplyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BaseActivity.showReply(activity, null);
    }
}
