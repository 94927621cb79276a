/*
 * Serves three events of the memberdebit screen, sharing state through that activity's fields.
 * onResponse fills firmText's dropdown with a MemberItem for each row of RequestTask.rows, but
 * only when the status code is "0". Picking a member stores its code, name and mobile, marks the
 * details as not loaded and hides detailsLayout. Checking a wallet radio button stores its label
 * as walletName. Details are requested through loadDetails on every wallet change, and on a member
 * pick once a wallet name is set.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.MemberItem;
import com.allmodulelib.tasks.MemberDetailTask;
import com.allmodulelib.tasks.RequestTask;

/** Member debit's choices: own members as firms, the chosen one, its wallet's details. */
class MemberChoiceListener implements ResponseCallback, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    final memberdebit activity;

    MemberChoiceListener(memberdebit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!SessionData.getStatusCode().equals("0")) {
            BasePage.toastValidationMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
            return;
        }
        ArrayAdapter<MemberItem> members = new ArrayAdapter<MemberItem>(activity, android.R.layout.simple_dropdown_item_1line);
        // The rows come from RequestTask's static rows field, not from the response string passed
        // in.
        for (int i = 0; i < RequestTask.rows.length(); i++) {
            members.add(new MemberItem(RequestTask.rows.optJSONObject(i)));
        }
        activity.firmText.setAdapter(members);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MemberItem member = (MemberItem) parent.getItemAtPosition(position);
        activity.memberCode = member.code;
        activity.memberName = member.name;
        activity.memberMobile = member.mobile;
        // Reset before any new request so that details from the previously chosen member are not
        // treated as current.
        activity.detailsLoaded = false;
        activity.detailsLayout.setVisibility(View.GONE);
        // An empty walletName means no wallet has been checked yet, so no details request is sent
        // until one is.
        if (!activity.walletName.isEmpty()) {
            loadDetails();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.walletName = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        loadDetails();
    }

    /** Asks for the chosen member's details in the chosen wallet. */
    void loadDetails() {
        new MemberDetailTask(activity, new MemberDebitDetailsCallback(activity), activity.memberCode,
                activity.walletName).callService("GetMemberDetail");
    }
}
