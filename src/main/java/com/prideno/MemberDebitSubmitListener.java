/*
 * Validates the member debit form and asks for confirmation before the transfer. Checks run in
 * this order: firm, amount text, reason, amount value, member code, then the SMS pin when
 * ResponseStatus requires one. The first failure toasts a message, focuses the field and stops.
 * When every check passes and member details are loaded, a summary dialog is shown. Its confirm
 * button goes to MemberDebitConfirmListener with the reason, and its cancel button refocuses the
 * firm field.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.model.ResponseStatus;

class MemberDebitSubmitListener implements View.OnClickListener {

    final memberdebit activity;

    MemberDebitSubmitListener(memberdebit memberdebit)
    {
        activity = memberdebit;
    }

    @Override
    public void onClick(View v) {

        // The amount is parsed before the checks so the amount <= 0 branch can use it. Empty text
        // leaves the previous value in place, and non-numeric text counts as 0.
        if (activity.amountText.getText().toString().length() != 0) {
            activity.amount = activity.parseAmount(activity.amountText.getText().toString());
        }

        if(activity.firmText.getText().toString().length() == 0) {
            activity.toastValidationMessage(activity, activity.getResources().getString(R.string.plsenterfirm), R.drawable.error);
            activity.firmText.requestFocus();
        }else if (activity.amountText.getText().toString().length() == 0){
            activity.toastValidationMessage(activity, activity.getResources().getString(R.string.plsenteramnt), R.drawable.error);
            activity.amountText.requestFocus();
        }else if(activity.reasonText.getText().toString().length() == 0 ){
            activity.toastValidationMessage(activity, activity.getResources().getString(R.string.plsenterreason), R.drawable.error);
            activity.reasonText.requestFocus();
        }else if(activity.amount <= 0){
            activity.toastValidationMessage(activity,activity.getResources().getString(R.string.plsentercrectamnt), R.drawable.error);
            activity.amountText.requestFocus();
        }
        else{

            // An empty member code blocks the debit with a firm-name error, even when the firm
            // field has text.
            if (!activity.memberCode.isEmpty() && activity.memberCode != null) {
                // Check for SMS Pin
                if (ResponseStatus.isPinRequired()) {
                    String sms_pin = activity.smsPinText.getText().toString();

                    // A wrong pin stops here with invalidPinMessage, and no dialog is shown.
                    if (!activity.isValidPin(activity, sms_pin)) {
                        activity.toastValidationMessage(activity, activity.invalidPinMessage, R.drawable.error);
                        activity.smsPinText.requestFocus();
                        return;
                    }
                }
            } else {
                activity.toastValidationMessage(activity,"Firm name is not Valid", R.drawable.error);
                activity.firmText.requestFocus();
                return;
            }

            // The reason is captured at click time and handed to the confirm listener, so later
            // edits to the field do not change it.
            String reason = activity.reasonText.getText().toString();

            // detailsLoaded is set by MemberDebitDetailsCallback on a successful lookup. Without
            // it, the user is told to select a wallet instead of seeing the dialog.
            if(activity.detailsLoaded){
                // Example: code M1, firm Shop and balance 1200 give lines "MCode : M1", "Firm :
                // Shop", the amount as stored in activity.amount, and finally the wallet name with
                // ": 1200".
                String msg = new StringBuilder()
                        .append("Are you sure you want transfer money? \n")
                        .append("MCode : " + activity.memberCode + "\n")
                        .append("Firm : " + activity.firmText.getText() + "\n")
                        .append("Amount : " + activity.amount + "\n")
                        .append(activity.walletName + " : " + activity.balanceView.getText())
                        .toString();
                activity.alertBuilder.setTitle(R.string.app_name);
                activity.alertBuilder.setIcon(R.drawable.confirmation);
                activity.alertBuilder.setMessage(msg);
                activity.alertBuilder.setPositiveButton("CONFIRM", new MemberDebitConfirmListener(this,reason));
                activity.alertBuilder.setNegativeButton("CANCEL", new FocusDismissListener(this));
                activity.alertBuilder.show();
            }
            else{
                activity.toastValidationMessage(activity, activity.getResources().getString(R.string.selectWallet), R.drawable.error);
            }
        }
    }
}
