/*
 * Sets up a single-day ledger screen. It seeds the static date fields with today, lets
 * LedgerDateDialog pick another date, and wires the ledger button to LedgerSubmitListener with
 * oneDay true, so the picked date is sent as both bounds.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

/** Lists the member's ledger of a picked date; the picker opens on today. */
public class MyLedger extends BaseActivity {
    static TextView dateText;
    /** Months are 1 to 12. */
    static int selectedDay, selectedMonth, selectedYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger);
        dateText = (TextView) findViewById(R.id.fromdate);
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to keep months 1 to 12; January gives 0 + 1
        // = 1.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        dateText.setOnClickListener(new LedgerDateDialog(this));
        findViewById(R.id.btn_ledger).setOnClickListener(new LedgerSubmitListener(this, true));
    }
}
