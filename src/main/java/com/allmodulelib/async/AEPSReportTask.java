/*
 * Requests AEPS transactions with the date range and status as fields; each reply row's TRNNO,
 * TRNDATE, BANK, AMOUNT and STATUS become values 0 to 4 of an AEPSReportItem.
 */
package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.AEPSReportItem;

import java.util.ArrayList;

/** Asks for the member's AEPS transactions of a date range and status; they replace reportRows. */
public class AEPSReportTask extends ReportTask<AEPSReportItem> {
    /**
     * Static and shared, so the screen reads the rows here after the callback fires.
     */
    public static final ArrayList<AEPSReportItem> reportRows = new ArrayList<AEPSReportItem>();
    final ResponseCallback callback;

    public AEPSReportTask(Context context, ResponseCallback callback, String fromDate, String toDate, String status) {
        // No list callback is passed up; onDone below reports instead, handing over the raw reply.
        super(context, null, reportRows, "AEPSRPT", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><STATUS>"
                + status + "</STATUS>", "TRNNO", "TRNDATE", "BANK", "AMOUNT", "STATUS");
        this.callback = callback;
    }

    @Override
    protected AEPSReportItem item(String[] values) {
        return new AEPSReportItem(values);
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
