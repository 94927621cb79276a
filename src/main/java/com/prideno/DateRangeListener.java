/*
 * One class serves both ends of a report's date range. The from flag picks which of ReportInput's
 * static year, month and day fields seed the picker and receive the chosen date, and which text
 * view shows it.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/** Opens a date picker on a report's from or to date; the picked date takes its place. */
class DateRangeListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final ReportInput activity;
    final boolean from;

    DateRangeListener(ReportInput activity, boolean from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        // ReportInput keeps months as 1 to 12, while DatePickerDialog counts from 0. A stored
        // month 3 therefore opens as index 2.
        new DatePickerDialog(activity, this, from ? ReportInput.fromYear : ReportInput.toYear,
                (from ? ReportInput.fromMonth : ReportInput.toMonth) - 1,
                from ? ReportInput.fromDay : ReportInput.toDay).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (from) {
            ReportInput.fromYear = year;
            // The picker's month index is turned back to 1 to 12 before it is stored.
            ReportInput.fromMonth = monthOfYear + 1;
            ReportInput.fromDay = dayOfMonth;
        } else {
            ReportInput.toYear = year;
            ReportInput.toMonth = monthOfYear + 1;
            ReportInput.toDay = dayOfMonth;
        }
        (from ? ReportInput.fromDateText : ReportInput.toDateText).setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
    }
}
