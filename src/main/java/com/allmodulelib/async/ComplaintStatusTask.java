/*
 * Requests complaints from a date on; each reply row's DATE, TRNNO, SUBJECT and STATUS become
 * values 0 to 3 of a ComplaintItem.
 */
package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ReportTask;
import com.allmodulelib.listener.ComplaintListCallback;
import com.allmodulelib.model.ComplaintItem;

import java.util.ArrayList;

/** Asks for the member's complaints from a date on; ComplaintStatusReport shows them. */
public class ComplaintStatusTask extends ReportTask<ComplaintItem> {
    /**
     * Static and shared; each successful reply clears and refills it before the callback receives
     * it.
     */
    public static final ArrayList<ComplaintItem> complaintList = new ArrayList<ComplaintItem>();

    public ComplaintStatusTask(Context context, ComplaintListCallback callback, String fromDate) {
        super(context, callback, complaintList, "COMPLAINT", "<FROMDATE>" + fromDate + "</FROMDATE>", "DATE", "TRNNO",
                "SUBJECT", "STATUS");
    }

    @Override
    protected ComplaintItem item(String[] values) {
        return new ComplaintItem(values);
    }
}
