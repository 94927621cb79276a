/*
 * Validates the AEPS settlement form on click. It reads the available amount, the settlement
 * amount and both account fields, and checks them against each other and against the wallet radio.
 * It then passes the parsed amount and the account text to sendSettlementRequest.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

/**
 * Checks the settlement form in a fixed order, stops at the first failure and focuses that field.
 * Only when every check passes does it send the settlement request.
 */
class SettlementSubmitListener implements View.OnClickListener {

    final AEPSSettlement activity;

    SettlementSubmitListener(AEPSSettlement settlement)
    {
        activity = settlement;
    }

    @Override
    public void onClick(View v) {

        String available_amount_str = activity.avAmountField.getText().toString();

        String settlement_amount_str = activity.amountField.getText().toString();
        String account_no_str = activity.accountNoField.getText().toString();
        String Confirm_Account_no_str = activity.confirmAccountNoField.getText().toString();

        if(available_amount_str.isEmpty())
        {
            BasePage.toastValidationMessage(activity,"Current Available Amount Not Found", R.drawable.error);
            activity.avAmountField.requestFocus();
            return;
        }

        if(settlement_amount_str.isEmpty())
        {
            BasePage.toastValidationMessage(activity, "Please Enter Settlement Amount", R.drawable.error);
            activity.amountField.requestFocus();
            return;

        }

        // Only emptiness is checked above. A settlement amount that is no number counts as 0 and is
        // refused below.
        double settlement_amount = BasePage.parseAmount(settlement_amount_str);
        // Unlike the settlement amount, this uses Double.parseDouble, so non-numeric text here
        // throws NumberFormatException out of onClick.
        double available_amount = Double.parseDouble(available_amount_str);

        // Amounts below 1 are refused, so 0.5 fails and 1 passes.
        if(settlement_amount < 1)
        {
            BasePage.toastValidationMessage(activity, "Please Enter Valid Settlement Amount", R.drawable.error);
            activity.amountField.requestFocus();
            return;

        }

        // Equal amounts are allowed: with 500 available, a settlement of 500 passes and 500.01
        // fails.
        if(available_amount < settlement_amount)
        {
            BasePage.toastValidationMessage(activity, "Insufficient Available Amount for Settlement", R.drawable.error);
            activity.amountField.requestFocus();
            return;
        }
            // Bank and account number are only required while the wallet radio is unchecked.

            if(!activity.walletRadio.isChecked() && activity.bankSpinner.getSelectedItemPosition() == 0)
            {

                BasePage.toastValidationMessage(activity, "Please Select Bank", R.drawable.error);
                activity.bankSpinner.requestFocus();
                return;
            }
            if(!activity.walletRadio.isChecked() && activity.bankSpinner.getSelectedItemPosition() == 0)
            {
                BasePage.toastValidationMessage(activity, "Please Select Bank", R.drawable.error);
                activity.bankSpinner.requestFocus();
                return;
            }

            if(!activity.walletRadio.isChecked() && account_no_str.isEmpty())
            {
                BasePage.toastValidationMessage(activity, "Please Enter Account No", R.drawable.error);
                activity.bankSpinner.requestFocus();
                return;
            }

            // The two account strings must match exactly, so a stray space in one makes them
            // differ. With the wallet radio checked, neither account field is checked.
            if(!activity.walletRadio.isChecked() && !account_no_str.equals(Confirm_Account_no_str))
            {
                BasePage.toastValidationMessage(activity, "Account No and Confirm Account No do not match", R.drawable.error);
                activity.confirmAccountNoField.requestFocus();
                return;
            }

            // The account text is passed even for wallet settlements, where it may be empty.
            activity.sendSettlementRequest(settlement_amount, account_no_str);
    }

}
