/*
 * Stores the date picked in the complaint picker in ComplaintStatus's static from-date fields and
 * shows it in the from-date field as day/month/year.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ComplaintDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ComplaintDateClickListener owner;

    ComplaintDateSetListener(ComplaintDateClickListener listener)
    {
        owner = listener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        ComplaintStatus.fromDay = dayOfMonth;
        // The picker's month starts at zero, so monthOfYear 2 is stored and shown as 3. The text
        // ends with a trailing space.
        ComplaintStatus.fromMonth = monthOfYear + 1;
        ComplaintStatus.fromYear = year;
        ComplaintStatus.fromDateText.setText(ComplaintStatus.fromDay + "/" + ComplaintStatus.fromMonth + "/" + ComplaintStatus.fromYear +" ");

    }
}
