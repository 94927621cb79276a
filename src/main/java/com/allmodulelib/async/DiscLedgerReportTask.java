/*
 * Requests discount ledger rows for a date range; each row's TRNDATE, TRNNO, OPRNAME, AMOUNT,
 * DISCPER and DISCAMT become values 0 to 5 of a DiscLedgerItem.
 */
package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.listener.DiscLedgerListCallback;
import com.allmodulelib.model.DiscLedgerItem;

import java.util.ArrayList;

/** Asks for the discount the member earned between two dates; MemberDiscLedgerReport shows it. */
public class DiscLedgerReportTask extends ReportTask<DiscLedgerItem> {
    /**
     * Static and shared: each successful reply clears and refills it, and the list callback
     * receives this same list.
     */
    public static final ArrayList<DiscLedgerItem> ledgerList = new ArrayList<DiscLedgerItem>();

    public DiscLedgerReportTask(Context context, DiscLedgerListCallback callback, String fromDate, String toDate) {
        super(context, callback, ledgerList, "DISCLEDGER", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate
                + "</TODATE>", "TRNDATE", "TRNNO", "OPRNAME", "AMOUNT", "DISCPER", "DISCAMT");
    }

    @Override
    protected DiscLedgerItem item(String[] values) {
        return new DiscLedgerItem(values);
    }
}
