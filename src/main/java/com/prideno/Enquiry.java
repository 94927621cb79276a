package com.prideno;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enquiry of someone who would become a member: their details, the member type chosen in
 * EnquiryDialog, and a button that sends them to the service.
 */
public class Enquiry extends BaseActivity {
    static TextView memberTypeView;
    EditText nameInput, mobileInput, firmNameInput, emailInput, cityInput, addressInput, remarksInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enquiry);
        nameInput = (EditText) findViewById(R.id.enq_name);
        mobileInput = (EditText) findViewById(R.id.enq_mobile);
        firmNameInput = (EditText) findViewById(R.id.enq_firm);
        emailInput = (EditText) findViewById(R.id.enq_email);
        cityInput = (EditText) findViewById(R.id.enq_city);
        addressInput = (EditText) findViewById(R.id.enq_address);
        remarksInput = (EditText) findViewById(R.id.enq_remarks);
        memberTypeView = (TextView) findViewById(R.id.enq_memtype);
        memberTypeView.setOnClickListener(new EnquiryDialogOpener(this));
        findViewById(R.id.btn_enquiry).setOnClickListener(new EnquirySubmitListener(this));
    }
}
