/*
 * Handles AEPSRptInput's from date. A click opens a picker at the stored static year, month and
 * day; the chosen date is stored back and shown as day/month/year.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/** Opens a date picker on the AEPS report's from date and keeps the date chosen. */
class FromDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final AEPSRptInput activity;

    FromDateClickListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The stored month runs 1 to 12 and the picker's from 0, so stored month 4 opens as index
        // 3. A new dialog is made on each click.
        activity.fromDatePicker = new DatePickerDialog(activity, this, AEPSRptInput.year, AEPSRptInput.month - 1, AEPSRptInput.day);
        activity.fromDatePicker.show();
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        AEPSRptInput.year = year;
        // Adds the one back, so the static month stays 1 to 12 for the next picker.
        AEPSRptInput.month = month + 1;
        AEPSRptInput.day = day;
        activity.fromDateView.setText(day + "/" + (month + 1) + "/" + year);
    }
}
