package com.prideno;

import android.view.View;
import android.widget.RadioGroup;

/** NEFT (mode 1) shows the bank choice, cash (mode 2) the cash part of the topup request. */
class PaymentModeListener implements RadioGroup.OnCheckedChangeListener {
    final TopupRequest activity;

    PaymentModeListener(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean neft = checkedId == R.id.neft;
        BaseActivity.selectedPaymentMode = neft ? 1 : 2;
        activity.neftLayout.setVisibility(neft ? View.VISIBLE : View.GONE);
        activity.cashLayout.setVisibility(neft ? View.GONE : View.VISIBLE);
    }
}
