package com.prideno;

import android.app.Activity;

import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the service's answer on the screen that sent the request. */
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
