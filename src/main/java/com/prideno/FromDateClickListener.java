package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the AEPS report's from date and keeps the chosen date as the from date.
 */
class FromDateClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final AEPSRptInput activity;

    FromDateClickListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fromDatePicker = new DatePickerDialog(activity, this, AEPSRptInput.year, AEPSRptInput.month - 1,
                AEPSRptInput.day);
        activity.fromDatePicker.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        AEPSRptInput.year = year;
        AEPSRptInput.month = monthOfYear + 1;
        AEPSRptInput.day = dayOfMonth;
        AEPSRptInput.fromDateView.setText(dayOfMonth + "/" + AEPSRptInput.month + "/" + year);
    }
}
