/*
 * Submits the topup request and routes its reply. onClick needs a non-empty amount, then sends a
 * TR request built from the activity's userType, the shared payment mode, the selected bank, the
 * amount and the HTML-escaped remarks. onResponse passes the reply to BaseActivity.showReply with
 * a TopupRequestResetListener.
 */
package com.prideno;

import android.text.TextUtils;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** Submit of the topup request; OK after a recorded request resets the form. */
class TopupRequestCallback implements View.OnClickListener, ResponseCallback {
    final TopupRequest activity;

    TopupRequestCallback(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the amount is checked; the bank and remarks are sent as they stand, so empty
        // remarks give an empty REMARKS tag.
        if (activity.amountText.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenteramnt), R.drawable.error);
            activity.amountText.requestFocus();
        } else {
            // Remarks are HTML-escaped so typed markup characters stay text inside the tag string;
            // for example, "a&b" becomes "a&amp;b".
            new RequestTask(activity, this, "TR", "<USERTYPE>" + activity.userType + "</USERTYPE><MODE>"
                    + BaseActivity.selectedPaymentMode + "</MODE><BANK>" + activity.bankSpinner.getSelectedItem() + "</BANK><AMOUNT>"
                    + activity.amountText.getText() + "</AMOUNT><REMARKS>" + TextUtils.htmlEncode(activity.remarksText.getText().toString()) + "</REMARKS>")
                    .callService("TopupRequest");
        }
    }

    @Override
    public void onResponse(String response) {
        BaseActivity.showReply(activity, new TopupRequestResetListener(this));
    }
}
