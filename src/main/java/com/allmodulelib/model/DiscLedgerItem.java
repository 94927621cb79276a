package com.allmodulelib.model;

import android.text.TextUtils;

/** One discount ledger row: date, transaction, operator, amount, discount percent and discount. */
public class DiscLedgerItem {
    final String[] values;

    public DiscLedgerItem(String[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return TextUtils.join("  ", values);
    }
}
