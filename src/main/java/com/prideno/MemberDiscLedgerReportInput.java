/*
 * Shows the discount-ledger date form, whose fromdate and todate views ReportInput wires to range
 * pickers, and hands the button to LedgerReportClickListener. loadLedgerReport sends the
 * activity's fromDate and toDate as a GetDiscountLedger request, and LedgerReportCallback handles
 * the reply.
 */
package com.prideno;

import android.os.Bundle;

import com.allmodulelib.async.DiscLedgerReportTask;

/** Asks for the discount ledger between two dates the member picks. */
public class MemberDiscLedgerReportInput extends ReportInput {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDates(R.layout.discledgerinput);
        findViewById(R.id.btn_discledger).setOnClickListener(new LedgerReportClickListener(this));
    }

    void loadLedgerReport(MemberDiscLedgerReportInput activity) {
        new DiscLedgerReportTask(activity, new LedgerReportCallback(activity), activity.fromDate, activity.toDate)
                .callService("GetDiscountLedger");
    }
}
