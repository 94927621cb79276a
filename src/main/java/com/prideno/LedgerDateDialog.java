package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;

/** Opens a date picker on MyLedger's selected date; LedgerDateSetListener keeps the picked one. */
class LedgerDateDialog implements View.OnClickListener {
    final MyLedger activity;

    LedgerDateDialog(MyLedger activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new LedgerDateSetListener(this), MyLedger.selectedYear,
                MyLedger.selectedMonth - 1, MyLedger.selectedDay).show();
    }
}
