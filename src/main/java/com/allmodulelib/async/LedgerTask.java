package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.listener.ListCallback;

import java.util.ArrayList;

/** Asks for the member's ledger from one date to another (an empty to date: no end). */
public class LedgerTask extends ReportTask<String> {
    public LedgerTask(Context context, ListCallback<String> callback, String fromDate, String toDate) {
        super(context, callback, new ArrayList<String>(), "LEDGER", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate
                + "</TODATE>", "DATE", "PARTICULARS", "AMOUNT", "BALANCE");
    }

    @Override
    protected String item(String[] values) {
        return values[0] + "  " + values[1] + "\n" + values[2] + "  Bal " + values[3];
    }
}
