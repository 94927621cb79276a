package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Asks for the topups received between two dates (both start at today) in a payment mode.
 */
public class TopupReceiveList extends BaseActivity {
    /** Months are 1 to 12. */
    static int fromDay, fromMonth, fromYear, toDay, toMonth, toYear;
    String fromDate, toDate;
    TextView fromDateView, toDateView;
    Spinner paymentModeSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topupreceivelist);
        fromDateView = (TextView) findViewById(R.id.topup_fromdate);
        toDateView = (TextView) findViewById(R.id.topup_todate);
        paymentModeSpinner = (Spinner) findViewById(R.id.topup_paymode);
        paymentModeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.paymentModes, R.layout.listview_raw));
        Calendar calendar = Calendar.getInstance();
        fromYear = toYear = calendar.get(Calendar.YEAR);
        fromMonth = toMonth = calendar.get(Calendar.MONTH) + 1;
        fromDay = toDay = calendar.get(Calendar.DAY_OF_MONTH);
        fromDateView.setText(fromDay + "/" + fromMonth + "/" + fromYear);
        toDateView.setText(toDay + "/" + toMonth + "/" + toYear);
        fromDateView.setOnClickListener(new TopupDateListener(this, true));
        toDateView.setOnClickListener(new TopupDateListener(this, false));
        findViewById(R.id.btn_topupsearch).setOnClickListener(new TopupReceiveSearchListener(this));
    }
}
