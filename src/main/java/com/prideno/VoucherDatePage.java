/*
 * Click listener for the voucher date field. It opens a DatePickerDialog at the date held in
 * VoucherEntry's calendar and passes the pick to a VoucherDateSetListener.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/** Opens the date picker for the voucher's date. */
class VoucherDatePage implements View.OnClickListener {
    final VoucherEntry voucherEntry;

    VoucherDatePage(VoucherEntry voucherEntry) {
        this.voucherEntry = voucherEntry;
    }

    @Override
    public void onClick(View v) {
        // Calendar.MONTH is 0-based like the dialog's month, so no adjustment is needed.
        Calendar calendar = voucherEntry.calendar;
        new DatePickerDialog(voucherEntry, new VoucherDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
