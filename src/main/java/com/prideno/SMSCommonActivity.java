package com.prideno;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.EditText;

/** Sends the smsType command (balance, last recharge or change pin) with the SMS pin to the SMS centre. */
public class SMSCommonActivity extends BaseActivity {
    EditText pinText;
    String smsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smscommon);
        smsType = getIntent().getStringExtra("smsType");
        pinText = (EditText) findViewById(R.id.sms_pin);
        findViewById(R.id.btn_send).setOnClickListener(new SmsPinSubmitListener(this));
    }

    /** Sends the command for smsType, e.g. "BALANCE 1234", to the SMS centre. */
    void sendSms(String pin) {
        SmsManager.getDefault().sendTextMessage(smsCenterNumber, null, smsType.toUpperCase() + " " + pin, null, null);
    }
}
