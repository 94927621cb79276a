/*
 * Starts the SMS screen for a tapped menu row and passes that row's type as the "smsType" extra.
 */
package com.prideno;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the SMS screen at the tapped position with its smsType. */
class SmsMenuClickListener implements AdapterView.OnItemClickListener {
    final SMSActivityList activity;

    SmsMenuClickListener(SMSActivityList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // screens and smsTypes are both indexed by the row position, so each array needs an entry
        // for every row in the list.
        activity.startActivity(new Intent(activity, SMSActivityList.screens[position])
                .putExtra("smsType", SMSActivityList.smsTypes[position]));
    }
}
