package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.interfaces.ResponseCallback;

import java.util.ArrayList;

/**
 * Asks for the member's ledger from one date to another (an empty to date: no end); each row is
 * date, particulars, amount and balance.
 */
public class LedgerTask extends ReportTask<String> {
    public static final ArrayList<String> ledgerRows = new ArrayList<String>();
    final ResponseCallback callback;

    public LedgerTask(Context context, ResponseCallback callback, String fromDate, String toDate) {
        super(context, ledgerRows, "LEDGER", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE>",
                "DATE", "PARTICULARS", "AMOUNT", "BALANCE");
        this.callback = callback;
    }

    @Override
    protected String item(String[] values) {
        return values[0] + "  " + values[1] + "\n" + values[2] + "  Bal " + values[3];
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
