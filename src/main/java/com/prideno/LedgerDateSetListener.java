/*
 * Copies a date picked in the LedgerDateDialog into MyLedger's static day, month and year fields
 * and shows it in MyLedger.dateText as day/month/year.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class LedgerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final LedgerDateDialog owner;
    LedgerDateSetListener(LedgerDateDialog o){
        owner=o;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        MyLedger.selectedDay = dayOfMonth;
        // DatePicker months count from 0, so one is added: March arrives as 2 and is stored as 3.
        MyLedger.selectedMonth = monthOfYear + 1;
        MyLedger.selectedYear = year;

        // No zero padding is applied, so day 5 of month 3 shows as "5/3/", then the year and a
        // trailing space.
        MyLedger.dateText.setText(new StringBuilder()
                .append(MyLedger.selectedDay).append("/").append(MyLedger.selectedMonth).append("/")
                .append(MyLedger.selectedYear).append(" "));
    }
}
