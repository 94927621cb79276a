/*
 * When its check box is turned on, sets the TopupRequest screen's target to Parent with user type
 * "1", and to user level 2 once the screen's ready flag is set; unchecking changes nothing.
 */
package com.prideno;

import android.widget.CompoundButton;

class ParentCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TopupRequest activity;
    ParentCheckListener(TopupRequest ac){
        activity=ac;
    }
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            activity.userType ="1";
            activity.userRole ="Parent";

            if (activity.ready) {
                activity.setUserLevel(2);
            }
        }



    }
}
