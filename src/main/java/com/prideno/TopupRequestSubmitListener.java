package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.RequestTask;

/** Needs an amount, then sends the topup request to the parent or the admin. */
class TopupRequestSubmitListener implements View.OnClickListener {
    final TopupRequest activity;

    TopupRequestSubmitListener(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.amountText.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenteramnt), R.drawable.error);
            activity.amountText.requestFocus();
        } else {
            new RequestTask(activity, new TopupRequestCallback(activity), "TR", "<USERTYPE>" + activity.userType
                    + "</USERTYPE><MODE>" + BaseActivity.selectedPaymentMode + "</MODE><BANK>" + activity.bankSpinner.getSelectedItem()
                    + "</BANK><AMOUNT>" + activity.amountText.getText() + "</AMOUNT><REMARKS>" + activity.remarksText.getText()
                    + "</REMARKS>").callService("TopupRequest");
        }
    }
}
