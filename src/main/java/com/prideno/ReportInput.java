package com.prideno;

import android.widget.TextView;

import java.util.Calendar;

/** A report screen with a from date and maybe a to date (then both get range pickers); months 1 to 12, pickers on today. */
public abstract class ReportInput extends BaseActivity {
    static TextView fromDateText, toDateText;
    static int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    String fromDate, toDate;

    /** Shows layoutId, whose views fromdate and todate (if any) show the dates. */
    void showDates(int layoutId) {
        setContentView(layoutId);
        fromDateText = (TextView) findViewById(R.id.fromdate);
        toDateText = (TextView) findViewById(R.id.todate);
        Calendar calendar = Calendar.getInstance();
        fromYear = toYear = calendar.get(Calendar.YEAR);
        fromMonth = toMonth = calendar.get(Calendar.MONTH) + 1;
        fromDay = toDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (toDateText != null) {
            fromDateText.setOnClickListener(new DateRangeListener(this, true));
            toDateText.setOnClickListener(new DateRangeListener(this, false));
        }
    }
}
