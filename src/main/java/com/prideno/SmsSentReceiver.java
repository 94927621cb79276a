/*
 * Receives the sent-SMS broadcast and reports its result as a short toast.
 */
package com.prideno;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shows a toast for the sent SMS's send result.
 */
class SmsSentReceiver extends BroadcastReceiver {
    final Activity activity;

    SmsSentReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only RESULT_OK counts as sent; every other result code shows "SMS not sent".
        Toast.makeText(activity.getBaseContext(), getResultCode() == Activity.RESULT_OK ? "SMS sent" : "SMS not sent",
                Toast.LENGTH_SHORT).show();
    }
}
