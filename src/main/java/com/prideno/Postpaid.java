/*
 * Sets up the postpaid form. It loads the "Postpaid" operators, adds a prompt item, and binds them
 * to the operator spinner, whose selection listener stores the operator name and code.
 * PostpaidSubmitListener handles the submit button. PostpaidConfirmListener later reads amount and
 * mobileField from this screen and makes submitButton clickable again. confirmDialog is a builder
 * created once here.
 */
package com.prideno;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.adapter.OperatorSpinnerAdapter;
import com.allmodulelib.beans.OperatorItem;

import java.util.ArrayList;

/** Postpaid bill payment. */
public class Postpaid extends BaseActivity {
    OperatorSpinnerAdapter operatorAdapter;
    Spinner operatorSpinner;
    EditText mobileField, amountField, pinField;
    Button submitButton;
    /**
     * Not set in onCreate; PostpaidConfirmListener passes this value to submitRecharge.
     */
    double amount;
    String operatorName, confirmMessage;
    AlertDialog.Builder confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postpaid);
        ArrayList<OperatorItem> operators = getOperatorList("Postpaid");
        // The prompt is inserted at index 0, so it is the spinner's first item and the real
        // operators start at position 1.
        operators.add(0, new OperatorItem("", getString(R.string.plsselectoperatoroption), "", "", ""));
        operatorAdapter = new OperatorSpinnerAdapter(this, R.layout.listview_raw, operators);
        operatorSpinner = findViewById(R.id.operator);
        operatorSpinner.setAdapter(operatorAdapter);
        operatorSpinner.setOnItemSelectedListener(new PostpaidOperatorSelectListener(this));
        mobileField = findViewById(R.id.mobile);
        amountField = findViewById(R.id.amount);
        pinField = findViewById(R.id.smspin);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new PostpaidSubmitListener(this));
        confirmDialog = new AlertDialog.Builder(this);
    }
}
