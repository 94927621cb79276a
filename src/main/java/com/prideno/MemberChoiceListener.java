package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.model.MemberItem;

/** Makes the chosen firm's member the one member debit takes the amount from. */
class MemberChoiceListener implements AdapterView.OnItemClickListener {
    final memberdebit activity;

    MemberChoiceListener(memberdebit activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MemberItem member = (MemberItem) parent.getItemAtPosition(position);
        activity.memberCode = member.code;
        activity.memberName = member.name;
        activity.memberMobile = member.mobile;
    }
}
