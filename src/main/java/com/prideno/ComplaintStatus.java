/*
 * Complaint status query. ReportInput's showDates lays out the form, the from date opens a picker,
 * and the button submits the query.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.os.Bundle;

/** Asks for the member's complaints from a picked date on. */
public class ComplaintStatus extends ReportInput {
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button lookup below depends on this layout, so showDates must come first.
        showDates(R.layout.complaintstatus);
        fromDateText.setOnClickListener(new ComplaintDateClickListener(this));
        findViewById(R.id.btn_complaint).setOnClickListener(new ComplaintStatusSubmitListener(this));
    }
}
