package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;

/** Opens a date picker on MemberLedger's from date; MemberLedgerDateSetListener keeps the picked one. */
class MemberLedgerDateClickListener implements View.OnClickListener {
    final MemberLedger activity;

    MemberLedgerDateClickListener(MemberLedger activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(activity, new MemberLedgerDateSetListener(this), MemberLedger.fromYear,
                MemberLedger.fromMonth - 1, MemberLedger.fromDay).show();
    }
}
