package com.prideno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allmodulelib.model.AEPSReportItem;
import com.prideno.R;

import java.util.ArrayList;

/**
 * One row an AEPS transaction: number, date, bank, amount and status.
 */
public class ReportAdapter extends ArrayAdapter<AEPSReportItem> {
    final int rowLayout;

    public ReportAdapter(Context context, int rowLayout, ArrayList<AEPSReportItem> rows) {
        super(context, rowLayout, rows);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        AEPSReportItem item = getItem(position);
        ((TextView) row.findViewById(R.id.trn_no)).setText(item.getTrnNo());
        ((TextView) row.findViewById(R.id.trn_date)).setText(item.getDate());
        ((TextView) row.findViewById(R.id.bank_name)).setText(item.getBankName());
        ((TextView) row.findViewById(R.id.trn_amount)).setText(item.getAmount());
        ((TextView) row.findViewById(R.id.trn_status)).setText(item.getStatus());
        return row;
    }
}
