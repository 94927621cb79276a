package com.allmodulelib.model;

import android.text.TextUtils;

/** A report row, as the values of its columns. */
public class ReportItem {
    final String[] values;

    public ReportItem(String[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return TextUtils.join("  ", values);
    }
}
