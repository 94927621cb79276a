package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the discount ledger's from or to date; the picked date takes its place.
 */
class DiscLedgerDateListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final MemberDiscLedgerReportInput activity;
    final boolean from;

    DiscLedgerDateListener(MemberDiscLedgerReportInput activity, boolean from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        if (from) {
            new DatePickerDialog(activity, this, MemberDiscLedgerReportInput.fromYear,
                    MemberDiscLedgerReportInput.fromMonth - 1, MemberDiscLedgerReportInput.fromDay).show();
        } else {
            new DatePickerDialog(activity, this, MemberDiscLedgerReportInput.toYear,
                    MemberDiscLedgerReportInput.toMonth - 1, MemberDiscLedgerReportInput.toDay).show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (from) {
            MemberDiscLedgerReportInput.fromYear = year;
            MemberDiscLedgerReportInput.fromMonth = monthOfYear + 1;
            MemberDiscLedgerReportInput.fromDay = dayOfMonth;
            MemberDiscLedgerReportInput.fromDateText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        } else {
            MemberDiscLedgerReportInput.toYear = year;
            MemberDiscLedgerReportInput.toMonth = monthOfYear + 1;
            MemberDiscLedgerReportInput.toDay = dayOfMonth;
            MemberDiscLedgerReportInput.toDateText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        }
    }
}
