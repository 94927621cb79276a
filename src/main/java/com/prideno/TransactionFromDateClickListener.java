/*
 * One class serves both date fields of TransactionReportInput, chosen by the from flag. When true,
 * it reads and writes the current* static fields and fromDateView; when false, the selected*
 * fields and toDateView. A click opens a DatePickerDialog at the stored date, and onDateSet stores
 * the pick and shows it as d/m/yyyy.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/** Opens a date picker on the transaction report's from (or to) date; the picked date takes its place. */
class TransactionFromDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final TransactionReportInput activity;
    final boolean from;

    TransactionFromDateClickListener(TransactionReportInput activity) {
        // The one-argument form builds the from-date picker.
        this(activity, true);
    }

    TransactionFromDateClickListener(TransactionReportInput activity, boolean from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        // Stored months are 1-based and the dialog's months are 0-based, so one is subtracted here
        // and added back in onDateSet; a stored 12 opens at index 11.
        new DatePickerDialog(activity, this, from ? TransactionReportInput.currentYear : TransactionReportInput.selectedYear,
                (from ? TransactionReportInput.currentMonth : TransactionReportInput.selectedMonth) - 1,
                from ? TransactionReportInput.currentDay : TransactionReportInput.selectedDay).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // SubmitClickListener passes these static fields to validateDate, so a pick here changes
        // the range checked there.
        if (from) {
            TransactionReportInput.currentYear = year;
            TransactionReportInput.currentMonth = monthOfYear + 1;
            TransactionReportInput.currentDay = dayOfMonth;
        } else {
            TransactionReportInput.selectedYear = year;
            TransactionReportInput.selectedMonth = monthOfYear + 1;
            TransactionReportInput.selectedDay = dayOfMonth;
        }
        (from ? TransactionReportInput.fromDateView : TransactionReportInput.toDateView)
                .setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }
}
