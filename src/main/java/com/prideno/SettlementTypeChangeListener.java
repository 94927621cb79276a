package com.prideno;

import android.view.View;
import android.widget.CompoundButton;

/** Shows AEPSSettlement's bank and account fields only while settling to a bank. */
class SettlementTypeChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AEPSSettlement activity;

    SettlementTypeChangeListener(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton walletRadio, boolean toWallet) {
        activity.bankLayout.setVisibility(toWallet ? View.GONE : View.VISIBLE);
    }
}
