package com.allmodulelib.model;

/** One discount ledger row: date, transaction, operator, amount, discount percent and discount. */
public class DiscLedgerItem extends ReportItem {
    public DiscLedgerItem(String[] values) {
        super(values);
    }
}
