/*
 * Broadcast receiver that reports an SMS delivery result as a toast on the given activity:
 * RESULT_OK shows "SMS delivered", RESULT_CANCELED shows "SMS not delivered", and any other result
 * code shows nothing.
 */
package com.prideno;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class SmsStatusReceiver extends BroadcastReceiver {
    final Activity activity;

    SmsStatusReceiver(Activity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        // getResultCode returns the result code the broadcast's sender set for this delivery.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(activity.getBaseContext(), "SMS delivered",
                        Toast.LENGTH_SHORT).show();
                break;
            case Activity.RESULT_CANCELED:
                Toast.makeText(activity.getBaseContext(), "SMS not delivered",
                        Toast.LENGTH_SHORT).show();

                break;
        }
    }
}
