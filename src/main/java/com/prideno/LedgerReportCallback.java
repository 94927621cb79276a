/*
 * Handles the disc ledger reply for MemberDiscLedgerReportInput. On status code "0" it opens
 * MemberDiscLedgerReport and finishes the input screen. Otherwise it toasts ResponseStatus's
 * message. The list argument is not read here.
 */
package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.listener.DiscLedgerListCallback;
import com.allmodulelib.model.DiscLedgerItem;
import com.allmodulelib.model.ResponseStatus;

import java.util.ArrayList;

class LedgerReportCallback implements DiscLedgerListCallback {

    final MemberDiscLedgerReportInput activity;

    LedgerReportCallback(MemberDiscLedgerReportInput input)
    {
        activity = input;
    }

    @Override
    public void onResponse(ArrayList<DiscLedgerItem> arrMemberDiscLedgerSummary) {
        if (ResponseStatus.getStatusCode().equals("0")) {

            Intent i = new Intent(activity, MemberDiscLedgerReport.class);
            activity.startActivity(i);
            // The transition must be set right after startActivity so it applies to this screen
            // change.
            activity.overridePendingTransition(R.anim.pull_in_right,
                    R.anim.push_out_left);
            activity.finish();

        }else {
            BasePage.toastValidationMessage(activity,ResponseStatus.getStatusMessage(), R.drawable.error);

        }
    }
}
