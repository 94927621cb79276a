package com.prideno;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The member's ledger from a day on: the member picks the date (the picker opens on today), a
 * button asks for it and the rows are listed below.
 */
public class MemberLedger extends BaseActivity {
    static TextView fromDateText;
    /** Months are 1 to 12. */
    static int fromDay, fromMonth, fromYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger);
        fromDateText = (TextView) findViewById(R.id.ledger_date);
        Calendar calendar = Calendar.getInstance();
        fromYear = calendar.get(Calendar.YEAR);
        fromMonth = calendar.get(Calendar.MONTH) + 1;
        fromDay = calendar.get(Calendar.DAY_OF_MONTH);
        fromDateText.setOnClickListener(new MemberLedgerDateClickListener(this));
        findViewById(R.id.btn_ledger).setOnClickListener(new LedgerSubmitListener(this, fromDateText,
                (ListView) findViewById(R.id.ledger_list), false));
    }
}
