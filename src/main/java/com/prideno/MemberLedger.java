package com.prideno;

import android.os.Bundle;

/** Lists the member's ledger from a picked date on. */
public class MemberLedger extends ReportInput {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDates(R.layout.ledger);
        fromDateText.setOnClickListener(new MemberLedgerDateClickListener(this));
        findViewById(R.id.btn_ledger).setOnClickListener(new LedgerSubmitListener(this, false));
    }
}
