package com.prideno;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Asks for the member's complaints from a date the member picks (the picker opens on today).
 */
public class ComplaintStatus extends BaseActivity {
    DatePickerDialog datePickerDialog;
    static TextView fromDateText;
    /** Months are 1 to 12. */
    static int fromYear, fromMonth, fromDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaintstatus);
        fromDateText = (TextView) findViewById(R.id.complaint_date);
        Calendar calendar = Calendar.getInstance();
        fromYear = calendar.get(Calendar.YEAR);
        fromMonth = calendar.get(Calendar.MONTH) + 1;
        fromDay = calendar.get(Calendar.DAY_OF_MONTH);
        fromDateText.setOnClickListener(new ComplaintDateClickListener(this));
        findViewById(R.id.btn_complaint).setOnClickListener(new ComplaintStatusSubmitListener(this));
    }
}
