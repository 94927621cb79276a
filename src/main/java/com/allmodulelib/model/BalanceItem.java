package com.allmodulelib.model;

/** One wallet's balance from the GetBalance reply. */
public class BalanceItem {
    final String service;
    final String balance;

    public BalanceItem(String service, String balance) {
        this.service = service;
        this.balance = balance;
    }
}
