package com.allmodulelib.model;

import android.text.TextUtils;

/** One complaint: the day it was made, its transaction, subject and status. */
public class ComplaintItem {
    final String[] values;

    public ComplaintItem(String[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return TextUtils.join("  ", values);
    }
}
