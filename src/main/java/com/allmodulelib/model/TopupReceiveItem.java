package com.allmodulelib.model;

import android.text.TextUtils;

/** One topup received, as the values of the columns the request named. */
public class TopupReceiveItem {
    final String[] values;

    public TopupReceiveItem(String[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return TextUtils.join("  ", values);
    }
}
