package com.prideno.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The status labels of a report's status spinner, one row each.
 */
public class StatusSpinnerAdapter extends ArrayAdapter<String> {

    public StatusSpinnerAdapter(Context context, int rowLayout, int textId, List<String> labels) {
        super(context, rowLayout, textId, labels);
    }
}
