package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the transaction report's to date; the picked date becomes the to date.
 */
class ToDateClickListener2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final TransactionReportInput activity;

    ToDateClickListener2(TransactionReportInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toDatePicker = new DatePickerDialog(activity, this, TransactionReportInput.selectedYear,
                TransactionReportInput.selectedMonth - 1, TransactionReportInput.selectedDay);
        activity.toDatePicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        TransactionReportInput.selectedYear = year;
        TransactionReportInput.selectedMonth = monthOfYear + 1;
        TransactionReportInput.selectedDay = dayOfMonth;
        TransactionReportInput.toDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }
}
