/*
 * DTH recharge screen. The operator spinner lists only operators of service type "DTH", and the
 * submit listener checks the fields and then opens DthConfirmDialog.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.adapter.OperatorSpinnerAdapter;

/** DTH recharge: operator, number and amount, confirmed in DthConfirmDialog. */
public class DTH extends BaseActivity {
    EditText numberField, amountField;
    /** Sent with the recharge; the DTH form has no field for it. */
    String rechargeInfo = "";
    OperatorSpinnerAdapter operatorAdapter;
    /**
     * DthConfirmDialog's message reads operatorName.
     */
    String operatorId, operatorName;
    /**
     * Kept as a field so DthSubmitListener can make it unclickable while the confirm dialog is
     * open.
     */
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dth);
        // getOperatorList("DTH") keeps only operators whose service type equals "DTH" exactly.
        operatorAdapter = new OperatorSpinnerAdapter(this, R.layout.listview_raw, getOperatorList("DTH"));
        Spinner operatorSpinner = findViewById(R.id.operator);
        operatorSpinner.setAdapter(operatorAdapter);
        operatorSpinner.setOnItemSelectedListener(new DthOperatorSelectListener(this));
        numberField = findViewById(R.id.mobile);
        amountField = findViewById(R.id.amount);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new DthSubmitListener(this));
    }
}
