package com.prideno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the local "drawer_menu" broadcast and signs out when its menu_name is the logout label.
 */
class DrawerMenuReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    DrawerMenuReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.getString(R.string.btn_logout).equals(intent.getStringExtra("menu_name"))) {
            SMSTrnStatus.signOut(activity);
        }
    }
}
