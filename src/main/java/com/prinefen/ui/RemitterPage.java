/*
 * Binds the mobile and OTP inputs, then hooks get-OTP to OtpRequestListener and verify to
 * SubmitClickListener. A successful verify is what makes the mobile the session remitter.
 */
package com.prinefen.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.prideno.BaseActivity;
import com.prideno.R;

/** The remitter's mobile and the OTP texted to it; a good OTP makes it the module's remitter. */
public class RemitterPage extends BaseActivity {
    /**
     * The activity itself, kept as a Context for the listeners' toasts and tasks.
     */
    final Context context = this;
    EditText mobileInput, otpInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_remitter);
        mobileInput = (EditText) findViewById(R.id.remitter_mobile);
        otpInput = (EditText) findViewById(R.id.otp);
        findViewById(R.id.btn_get_otp).setOnClickListener(new OtpRequestListener(this, otpInput));
        ProgressButton verifyButton = (ProgressButton) findViewById(R.id.btn_verify);
        verifyButton.setOnClickListener(new SubmitClickListener(this, verifyButton));
    }
}
