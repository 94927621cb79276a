package com.prideno;

import android.os.Bundle;
import android.widget.TextView;

import com.allmodulelib.async.DiscLedgerReportTask;

import java.util.Calendar;

/**
 * Asks for the discount ledger between two dates the member picks; both start empty, and the
 * pickers open on today.
 */
public class MemberDiscLedgerReportInput extends BaseActivity {
    static TextView fromDateText, toDateText;
    /** Months are 1 to 12. */
    static int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    String fromDate, toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discledgerinput);
        fromDateText = (TextView) findViewById(R.id.disc_fromdate);
        toDateText = (TextView) findViewById(R.id.disc_todate);
        Calendar calendar = Calendar.getInstance();
        fromYear = toYear = calendar.get(Calendar.YEAR);
        fromMonth = toMonth = calendar.get(Calendar.MONTH) + 1;
        fromDay = toDay = calendar.get(Calendar.DAY_OF_MONTH);
        fromDateText.setOnClickListener(new DiscLedgerDateListener(this, true));
        toDateText.setOnClickListener(new DiscLedgerDateListener(this, false));
        findViewById(R.id.btn_discledger).setOnClickListener(new LedgerReportClickListener(this));
    }

    void loadLedgerReport(MemberDiscLedgerReportInput activity) {
        new DiscLedgerReportTask(activity, new LedgerReportCallback(activity), activity.fromDate, activity.toDate)
                .callService("GetDiscountLedger");
    }
}
