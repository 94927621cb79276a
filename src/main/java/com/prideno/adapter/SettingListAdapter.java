/*
 * Adapter for the settings list that shows each SettingItem's title with its icon drawn at the
 * left of the row.
 */
package com.prideno.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prideno.model.SettingItem;

/** The settings entries, each with its icon. */
public class SettingListAdapter extends ArrayAdapter<SettingItem> {

    public SettingListAdapter(Context context, int rowLayout, SettingItem[] items) {
        super(context, rowLayout, items);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // The row comes from super, so rowLayout's root must be a TextView; its default toString
        // text is then replaced with the title.
        TextView view = (TextView) super.getView(position, row, parent);
        view.setText(getItem(position).title);
        // Only the left drawable is set; the zeros leave the other sides empty.
        view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
        return view;
    }
}
