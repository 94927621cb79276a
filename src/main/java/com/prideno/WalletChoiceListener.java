package com.prideno;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allmodulelib.tasks.MemberDetailTask;

/** Takes the checked wallet and loads the chosen member's details in it. */
class WalletChoiceListener implements RadioGroup.OnCheckedChangeListener {
    final memberdebit activity;

    WalletChoiceListener(memberdebit activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.walletName = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        new MemberDetailTask(activity, new MemberDebitDetailsCallback(activity), activity.memberCode,
                activity.walletName).callService("GetMemberDetail");
    }
}
