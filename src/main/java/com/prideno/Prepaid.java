package com.prideno;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.adapter.OperatorSpinnerAdapter;

import java.util.Arrays;

/**
 * Prepaid mobile recharge: the operator (PrepaidOperatorSelectListener), the mobile number, the
 * amount and, for operators outside hiddenFieldOperators, the recharge info of the extra field.
 */
public class Prepaid extends BaseActivity {
    /** Codes of the operators whose recharge takes no extra field. */
    static String[] hiddenFieldOperators = {};
    OperatorSpinnerAdapter operatorAdapter;
    String operatorId, operatorName, serviceCode;
    View extraFieldLayout;
    boolean extraFieldHidden;
    EditText mobileField, amountField, extraField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid);
        hiddenFieldOperators = getResources().getStringArray(R.array.hidden_field_operators);
        operatorAdapter = new OperatorSpinnerAdapter(this, R.layout.listview_raw, getOperatorList("Prepaid"));
        Spinner operatorSpinner = findViewById(R.id.operator);
        operatorSpinner.setAdapter(operatorAdapter);
        operatorSpinner.setOnItemSelectedListener(new PrepaidOperatorSelectListener(this));
        mobileField = findViewById(R.id.mobile);
        amountField = findViewById(R.id.amount);
        extraFieldLayout = findViewById(R.id.extra_layout);
        extraField = findViewById(R.id.extra);
        Button rechargeButton = findViewById(R.id.btn_submit);
        rechargeButton.setOnClickListener(new PrepaidRechargeListener(this));
    }

    static boolean containsOperator(String[] list, String code) {
        return Arrays.asList(list).contains(code);
    }
}
