package com.prideno;

/**
 * Passed to showConfirmDialog. a() submits the settlement with the amount and account saved in the
 * response handler.
 */
class SettlementRetryListener implements b.c.a.a.a.a_2 {

    final SettlementResponseHandler holder;

    SettlementRetryListener(SettlementResponseHandler responseHandler)
    {
        holder = responseHandler;
    }

    @Override
    public void a() {
        holder.activity.submitSettlement(holder.amount, holder.account);
    }
}
