/*
 * Sets up the prepaid form: the "Prepaid" operators go into the spinner with
 * PrepaidOperatorSelectListener, and the submit button goes to PrepaidRechargeListener. That
 * listener reads mobileField, amountField, extraFieldLayout, extraFieldHidden and operatorId from
 * here. containsOperator tests whether a code appears in a list such as hiddenFieldOperators.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.adapter.OperatorSpinnerAdapter;

import java.util.Arrays;

/** Prepaid recharge; operators in hiddenFieldOperators hide the extra field. */
public class Prepaid extends BaseActivity {
    static String[] hiddenFieldOperators = {"JO"};
    OperatorSpinnerAdapter operatorAdapter;
    String operatorId, operatorName, serviceCode;
    EditText mobileField, amountField, extraFieldLayout;
    /**
     * When true, PrepaidRechargeListener sends an empty extra value instead of extraFieldLayout's
     * text.
     */
    boolean extraFieldHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid);
        operatorAdapter = new OperatorSpinnerAdapter(this, R.layout.listview_raw, getOperatorList("Prepaid"));
        Spinner operatorSpinner = findViewById(R.id.operator);
        operatorSpinner.setAdapter(operatorAdapter);
        operatorSpinner.setOnItemSelectedListener(new PrepaidOperatorSelectListener(this));
        mobileField = findViewById(R.id.mobile);
        amountField = findViewById(R.id.amount);
        extraFieldLayout = findViewById(R.id.extra);
        findViewById(R.id.btn_submit).setOnClickListener(new PrepaidRechargeListener(this));
    }

    /**
     * Matching uses equals on each element, so it is exact and case-sensitive; a null code matches
     * only if the list holds null.
     */
    static boolean containsOperator(String[] list, String code) {
        return Arrays.asList(list).contains(code);
    }
}
