/*
 * Fills the member debit screen when the member-detail lookup returns. On status code "0" it sets
 * detailsLoaded, which MemberDebitSubmitListener needs before it confirms. It then shows the
 * wallet, name, mobile and code held on the activity, takes balance and info from the reply, and
 * reveals the details layout. Otherwise it toasts the status message.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.listener.MemberDetailListCallback;
import com.allmodulelib.model.MemberDetail;
import com.allmodulelib.model.ResponseStatus;

import java.util.ArrayList;

class MemberDebitDetailsCallback implements MemberDetailListCallback {

    final memberdebit activity;

    MemberDebitDetailsCallback(memberdebit memberdebit)
    {
        activity = memberdebit;
    }

    @Override
    public void onResponse(ArrayList<MemberDetail> arrMemberDebitDetails) {
        if (ResponseStatus.getStatusCode().equals("0")) {

            activity.detailsLoaded = true;

            activity.walletNameView.setText(activity.walletName);
            activity.memberNameView.setText(activity.memberName);
            activity.memberMobileView.setText(activity.memberMobile);
            // Only the first list entry is read, so a successful reply must hold at least one item
            // or get(0) throws.
            activity.balanceView.setText(arrMemberDebitDetails.get(0).getBalance());
            activity.memberCodeView.setText(activity.memberCode);
            activity.infoView.setText(arrMemberDebitDetails.get(0).getInfo());
            activity.detailsLayout.setVisibility(View.VISIBLE);

        } else {
            BasePage.toastValidationMessage(activity,ResponseStatus.getStatusMessage(), R.drawable.error);
        }
    }
}
