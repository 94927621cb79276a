/*
 * Lets the user pick the AEPS report's to date. A click opens a DatePickerDialog at the saved
 * date. The picked date is stored back in AEPSRptInput's static fields and shown as d/m/yyyy.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/** Opens a date picker on the AEPS report's to date and keeps the date chosen. */
class ToDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final AEPSRptInput activity;

    ToDateClickListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Saved months are 1-based and the dialog's months are 0-based, hence the minus one.
        // onDateSet adds it back: a pick at month index 2 is saved as 3 and shown as d/3/y.
        activity.toDatePicker = new DatePickerDialog(activity, this, AEPSRptInput.savedYear, AEPSRptInput.savedMonth - 1, AEPSRptInput.savedDay);
        activity.toDatePicker.show();
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {
        AEPSRptInput.savedYear = year;
        AEPSRptInput.savedMonth = month + 1;
        AEPSRptInput.savedDay = day;
        activity.toDateView.setText(day + "/" + (month + 1) + "/" + year);
    }
}
