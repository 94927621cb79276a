package com.prideno;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

/**
 * Asks for a session refresh, with progress and a message at the end, through the local
 * "refresh_session" broadcast.
 */
class BalanceRefreshClickListener implements View.OnClickListener {
    final HomePage activity;

    BalanceRefreshClickListener(HomePage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent refresh = new Intent("refresh_session");
        refresh.putExtra("success_dialog", true);
        refresh.putExtra("progressNeed", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(refresh);
    }
}
