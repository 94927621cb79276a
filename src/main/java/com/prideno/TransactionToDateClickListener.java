package com.prideno;

/** Opens a date picker on the transaction report's to date. */
class TransactionToDateClickListener extends TransactionFromDateClickListener {
    TransactionToDateClickListener(TransactionReportInput activity) {
        super(activity, false);
    }
}
