/*
 * Fills a spinner with operators, writing each operator's name into the row's desc text view.
 */
package com.allmodulelib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allmodulelib.beans.OperatorItem;
import com.prideno.R;

import java.util.List;

/**
 * The operators of a spinner, one row each showing the operator's name.
 */
public class OperatorSpinnerAdapter extends ArrayAdapter<OperatorItem> {

    public OperatorSpinnerAdapter(Context context, int rowLayout, List<OperatorItem> operators) {
        super(context, rowLayout, R.id.desc, operators);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // The base class inflates or reuses the row and puts the item's toString into desc; the
        // next line replaces that with the operator name.
        View view = super.getView(position, row, parent);
        ((TextView) view.findViewById(R.id.desc)).setText(getItem(position).getOperatorName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View row, ViewGroup parent) {
        // The open list uses the same row layout and name text as the closed spinner.
        return getView(position, row, parent);
    }
}
