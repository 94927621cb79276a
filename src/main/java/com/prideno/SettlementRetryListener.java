/*
 * Confirm-button handler for the settlement dialog. It sends the confirmation through
 * AEPSSettlement with the amount and account saved in its SettlementResponseHandler.
 */
package com.prideno;

import lib.ui.dialogs.styled.listeners.DialogClickListener;

class SettlementRetryListener implements DialogClickListener {

    final SettlementResponseHandler holder;

    SettlementRetryListener(SettlementResponseHandler responseHandler)
    {
        holder = responseHandler;
    }

    @Override
    public void onClick() {
        holder.activity.sendSettlementConfirm(holder.amount, holder.account);
    }
}
