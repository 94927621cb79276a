/*
 * ListView adapter for transaction rows. Each row reuses or inflates rowLayout and fills six text
 * views with the item's number, date, customer mobile, operator name, amount and status.
 */
package com.prideno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allmodulelib.model.TransactionItem;
import com.prideno.R;

import java.util.ArrayList;

/**
 * One row a transaction: number, date, customer mobile, operator, amount and status.
 */
public class TransactionReportAdapter extends ArrayAdapter<TransactionItem> {
    /**
     * Kept so getView can inflate the same layout that was passed to the constructor.
     */
    final int rowLayout;

    public TransactionReportAdapter(Context context, int rowLayout, ArrayList<TransactionItem> rows) {
        super(context, rowLayout, rows);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row is reused as it is; every text view is overwritten below, so no value
        // from its earlier item remains.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        // getItem reads the list given to the constructor by position.
        TransactionItem item = getItem(position);
        ((TextView) row.findViewById(R.id.trn_no)).setText(item.getTrnNo());
        ((TextView) row.findViewById(R.id.trn_date)).setText(item.getDate());
        ((TextView) row.findViewById(R.id.trn_mobile)).setText(item.getCustomerMobile());
        ((TextView) row.findViewById(R.id.trn_operator)).setText(item.getOperatorName());
        ((TextView) row.findViewById(R.id.trn_amount)).setText(item.getAmount());
        ((TextView) row.findViewById(R.id.trn_status)).setText(item.getStatus());
        return row;
    }
}
