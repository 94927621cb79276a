/*
 * Enquiry form with seven text inputs and a member type label. Tapping the label opens the type
 * chooser through EnquiryDialogOpener, and the button hands the form to EnquirySubmitListener.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

/** Enquiry of someone who would become a member. */
public class Enquiry extends BaseActivity {
    /**
     * Static so the type chooser and the submit listener can reach it. EnquirySubmitListener
     * treats text equal to the mtype string as no type chosen yet.
     */
    static TextView memberTypeView;
    EditText nameInput, mobileInput, firmNameInput, emailInput, cityInput, addressInput, remarksInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enquiry);
        nameInput = findViewById(R.id.enq_name);
        mobileInput = findViewById(R.id.enq_mobile);
        firmNameInput = findViewById(R.id.enq_firm);
        emailInput = findViewById(R.id.enq_email);
        cityInput = findViewById(R.id.enq_city);
        addressInput = findViewById(R.id.enq_address);
        remarksInput = findViewById(R.id.enq_remarks);
        memberTypeView = findViewById(R.id.enq_memtype);
        // The label acts as the type picker rather than a text input.
        memberTypeView.setOnClickListener(new EnquiryDialogOpener(this));
        findViewById(R.id.btn_enquiry).setOnClickListener(new EnquirySubmitListener(this));
    }
}
