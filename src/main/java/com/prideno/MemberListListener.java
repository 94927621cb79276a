package com.prideno;

import android.widget.ArrayAdapter;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.MemberItem;
import com.allmodulelib.tasks.MemberListTask;

/** Offers the member's own members, as the server listed them, as member debit's firm choices. */
class MemberListListener implements ResponseCallback {
    final memberdebit activity;

    MemberListListener(memberdebit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (SessionData.getStatusCode().equals("0")) {
            activity.firmText.setAdapter(new ArrayAdapter<MemberItem>(activity,
                    android.R.layout.simple_dropdown_item_1line, MemberListTask.memberList));
        } else {
            BasePage.toastValidationMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
