package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the transaction report's from date; the picked date becomes the from date.
 */
class FromDateClickListener2 implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final TransactionReportInput activity;

    FromDateClickListener2(TransactionReportInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fromDatePicker = new DatePickerDialog(activity, this, TransactionReportInput.currentYear,
                TransactionReportInput.currentMonth - 1, TransactionReportInput.currentDay);
        activity.fromDatePicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        TransactionReportInput.currentYear = year;
        TransactionReportInput.currentMonth = monthOfYear + 1;
        TransactionReportInput.currentDay = dayOfMonth;
        TransactionReportInput.fromDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }
}
