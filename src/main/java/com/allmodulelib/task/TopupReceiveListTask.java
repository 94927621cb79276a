/*
 * Builds a TOPUPRCV report request from the dates, payment mode and column names, and hands
 * ReportTask the shared topupList with item as the row type.
 */
package com.allmodulelib.task;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.listener.TopupReceiveListCallback;
import com.allmodulelib.model.TopupReceiveItem;

import java.util.ArrayList;

/** Asks for the topups received between two dates in a payment mode (-1: any), as the given columns. */
public class TopupReceiveListTask extends ReportTask<TopupReceiveItem> {
    /**
     * Static, so every instance reports into this same list.
     */
    public static final ArrayList<TopupReceiveItem> topupList = new ArrayList<TopupReceiveItem>();

    public TopupReceiveListTask(Context context, TopupReceiveListCallback callback, String fromDate, String toDate,
            int paymentMode, String... columns) {
        // paymentMode is written as a number, so -1 gives <PAYMODE>-1</PAYMODE>.
        super(context, callback, topupList, "TOPUPRCV", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate
                + "</TODATE><PAYMODE>" + paymentMode + "</PAYMODE>", columns);
    }

    /**
     * Wraps one row's column values, so the list holds TopupReceiveItem objects.
     */
    @Override
    protected TopupReceiveItem item(String[] values) {
        return new TopupReceiveItem(values);
    }
}
