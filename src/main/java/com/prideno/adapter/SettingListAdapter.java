package com.prideno.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prideno.R;
import com.prideno.model.SettingItem;

/** The settings entries, one row each with the entry's icon and label. */
public class SettingListAdapter extends ArrayAdapter<SettingItem> {

    public SettingListAdapter(Context context, int rowLayout, SettingItem[] items) {
        super(context, rowLayout, R.id.txtTitle, items);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        View view = super.getView(position, row, parent);
        ((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(getItem(position).icon);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(getItem(position).title);
        return view;
    }
}
