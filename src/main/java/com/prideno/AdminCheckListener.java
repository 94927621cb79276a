/*
 * When its check box is turned on, sets the TopupRequest screen's target to Admin with user type
 * "2", and to user level 3 once the screen's ready flag is set; unchecking changes nothing.
 */
package com.prideno;

import android.widget.CompoundButton;

class AdminCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TopupRequest activity;
    AdminCheckListener(TopupRequest activity){
        this.activity=activity;
    }
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.userType ="2";
            activity.userRole ="Admin";
            if (activity.ready) {
                activity.setUserLevel(3);
            }

        }

    }
}
