/*
 * Builds the topup-received search form on top of ReportInput's date handling. Both date texts
 * start at fromDay/fromMonth/fromYear. A payment mode spinner is filled from the paymentModes
 * array, and TopupReceiveSearchListener runs the search.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/** Asks for the topups received between two dates (today, shown, unless picked) in a payment mode. */
public class TopupReceiveList extends ReportInput {
    Spinner paymentModeSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDates gets this screen's layout id and runs before any of the views below are looked
        // up.
        showDates(R.layout.topupreceivelist);
        fromDateText.setText(fromDay + "/" + fromMonth + "/" + fromYear);
        // The to date copies the from text, so both dates start out equal.
        toDateText.setText(fromDateText.getText());
        paymentModeSpinner = (Spinner) findViewById(R.id.topup_paymode);
        paymentModeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.paymentModes, R.layout.listview_raw));
        findViewById(R.id.btn_topupsearch).setOnClickListener(new TopupReceiveSearchListener(this));
    }
}
