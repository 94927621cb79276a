/*
 * Adapter for AEPS report rows that uses ArrayAdapter's default binding on the given layout.
 */
package com.prideno.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.allmodulelib.model.AEPSReportItem;

import java.util.ArrayList;

/** One row an AEPS transaction. */
public class ReportAdapter extends ArrayAdapter<AEPSReportItem> {

    public ReportAdapter(Context context, int rowLayout, ArrayList<AEPSReportItem> rows) {
        // Without a text view id, ArrayAdapter needs rowLayout's root to be a TextView and shows
        // each item's toString().
        super(context, rowLayout, rows);
    }
}
