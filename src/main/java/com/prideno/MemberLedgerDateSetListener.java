/*
 * Stores the date picked for the member ledger in MemberLedger's static from-date fields and
 * writes it to the from-date field as day/month/year with a trailing space.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MemberLedgerDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MemberLedgerDateClickListener holder;

    MemberLedgerDateSetListener(MemberLedgerDateClickListener listener) {
        holder = listener;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        MemberLedger.fromDay = dayOfMonth;
        // Picker months start at 0, so 0 is stored as 1 to match the one-based month the rest of
        // the screen uses.
        MemberLedger.fromMonth = monthOfYear + 1;
        MemberLedger.fromYear = year;
        MemberLedger.fromDateText.setText(MemberLedger.fromDay + "/" + MemberLedger.fromMonth + "/"
                + MemberLedger.fromYear + " ");

    }
}
