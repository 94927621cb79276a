package com.prideno;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Stores the picked date in VoucherEntry's static fields and shows it as day/month/year.
 */
class VoucherDateSetListener implements DatePickerDialog.OnDateSetListener {
  final VoucherDatePage owner;

  VoucherDateSetListener(VoucherDatePage owner) {
    this.owner = owner;
  }

  // the callback received when the user "sets" the date in the dialog
  @Override
  public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
    VoucherEntry.day = selectedDay;
    // Month is 0 based so add 1
    VoucherEntry.month = selectedMonth + 1;
    VoucherEntry.year = selectedYear;
    // No zero padding: day 5, month 3 shows as "5/3/<year>" followed by a trailing space.
    VoucherEntry.dateView.setText(
        new StringBuilder()
            .append(VoucherEntry.day)
            .append("/")
            .append(VoucherEntry.month)
            .append("/")
            .append(VoucherEntry.year)
            .append(" "));
  }
}
