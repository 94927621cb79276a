package com.allmodulelib.listener;

import com.allmodulelib.model.BalanceItem;

import java.util.ArrayList;

/** Receives the balances that GetBalanceTask read, one item a wallet. */
public interface BalanceListCallback {
    void onResponse(ArrayList<BalanceItem> balances);
}
