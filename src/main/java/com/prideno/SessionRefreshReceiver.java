/*
 * On each broadcast, gives the activity a fresh SessionManage for the receiving context, stores
 * the current Firebase token in it, then asks the activity to refresh the session.
 */
package com.prideno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.HelperLib.SessionManage;
import com.google.firebase.iid.FirebaseInstanceId;

import lib.crash.report.CrashLogger;

class SessionRefreshReceiver extends BroadcastReceiver {
    final BaseActivity activity ;

    SessionRefreshReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.sessionManage = new SessionManage(context);
        activity.sessionManage.storeFcmToken(FirebaseInstanceId.getInstance().getToken());

        try {
            // Both extras default to false when absent; any exception is logged and shown to the
            // user as a generic error.
            activity.refreshSession(activity, activity.sessionManage, intent.getBooleanExtra("success_dialog",false), intent.getBooleanExtra("progressNeed",false));
        }catch (Exception e)
        {
            e.printStackTrace();
            CrashLogger.logException(e);
            BasePage.showMessage(activity, activity.getResources().getString(R.string.error_occured), R.drawable.error);
        }
    }
}
