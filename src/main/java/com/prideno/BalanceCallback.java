package com.prideno;

import com.allmodulelib.listener.BalanceListCallback;
import com.allmodulelib.model.BalanceItem;
import com.allmodulelib.model.SessionInfo;

import java.util.ArrayList;

/** Puts the AEPS balance, the part after "|" of the session balance, in AEPSSettlement's amounts. */
class BalanceCallback implements BalanceListCallback {
    final AEPSSettlement activity;

    BalanceCallback(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ArrayList<BalanceItem> balances) {
        String aepsBalance = SessionInfo.getBalance().substring(SessionInfo.getBalance().indexOf("|") + 1);
        activity.avAmountField.setText(aepsBalance);
        activity.amountField.setText(aepsBalance);
    }
}
