package com.prideno;

/** Opens a date picker on the transaction report's to date. */
class ToDateClickListener2 extends FromDateClickListener2 {
    ToDateClickListener2(TransactionReportInput activity) {
        super(activity, false);
    }
}
