package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the AEPS report's to date and keeps the chosen date as the to date.
 */
class ToDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final AEPSRptInput activity;

    ToDateClickListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toDatePicker = new DatePickerDialog(activity, this, AEPSRptInput.savedYear,
                AEPSRptInput.savedMonth - 1, AEPSRptInput.savedDay);
        activity.toDatePicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        AEPSRptInput.savedYear = year;
        AEPSRptInput.savedMonth = monthOfYear + 1;
        AEPSRptInput.savedDay = dayOfMonth;
        AEPSRptInput.toDateView.setText(dayOfMonth + "/" + AEPSRptInput.savedMonth + "/" + year);
    }
}
