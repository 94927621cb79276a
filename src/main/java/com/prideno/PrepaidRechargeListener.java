/*
 * Checks that the mobile has exactly 10 characters and that the amount is non-empty and parses
 * above 0, with a separate message for each failure. On success it calls submitRecharge with the
 * parsed amount, the extra field's text unless extraFieldHidden is set, and operatorId.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

/** Needs a 10-digit mobile and an amount above 0, then recharges. */
class PrepaidRechargeListener implements View.OnClickListener {
    final Prepaid prepaid;

    PrepaidRechargeListener(Prepaid prepaid) {
        this.prepaid = prepaid;
    }

    @Override
    public void onClick(View v) {
        String mobile = prepaid.mobileField.getText().toString(), amount = prepaid.amountField.getText().toString();
        if (mobile.length() != 10) {
            BasePage.showMessage(prepaid, prepaid.getString(R.string.plsenterdigitmobno), R.drawable.error);
        } else if (amount.length() == 0 || BasePage.parseAmount(amount) <= 0) {
            BasePage.showMessage(prepaid, prepaid.getString(R.string.plsentercrectamnt), R.drawable.error);
        } else {
            prepaid.submitRecharge(prepaid, mobile, BasePage.parseAmount(amount),
                    prepaid.extraFieldHidden ? "" : prepaid.extraFieldLayout.getText().toString(), "Recharge",
                    prepaid.operatorId);
        }
    }
}
