/*
 * Runs when the member-debit confirmation is accepted. It builds a tagged body from the activity's
 * memberCode, walletName and amount, plus the reason kept at construction, and sends it as an "MD"
 * MemberDebit RequestTask. ServiceReplyListener then shows the reply on that screen.
 */
package com.prideno;

import android.content.DialogInterface;

import com.allmodulelib.tasks.RequestTask;

/** CONFIRM of the member debit: sends the debit with the reason given. */
class MemberDebitConfirmListener implements DialogInterface.OnClickListener {
    final MemberDebitSubmitListener owner;
    final String reason;

    MemberDebitConfirmListener(MemberDebitSubmitListener owner, String reason) {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        memberdebit activity = owner.activity;
        new RequestTask(activity, new ServiceReplyListener(activity), "MD", "<MCODE>" + activity.memberCode + "</MCODE><WALLET>"
                + activity.walletName + "</WALLET><AMOUNT>" + activity.amount + "</AMOUNT><REASON>" + reason + "</REASON>")
                .callService("MemberDebit");
    }
}
