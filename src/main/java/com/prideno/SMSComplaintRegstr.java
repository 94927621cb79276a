/*
 * Registers a complaint by texting "COMPLAINT", a transaction number and the pin to the SMS
 * centre, asking for an "SMS_DELIVERED" delivery broadcast. SmsStatusReceiver, registered in
 * onCreate for that action, reports the result, and onDestroy unregisters it.
 * SmsComplaintSendListener handles the send button.
 */
package com.prideno;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.EditText;

/** Registers a complaint about a transaction by SMS; SmsStatusReceiver toasts its delivery result. */
public class SMSComplaintRegstr extends BaseActivity {
    EditText trnNoField, smsPinField;
    SmsStatusReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smscomplaint);
        trnNoField = (EditText) findViewById(R.id.trnno);
        smsPinField = (EditText) findViewById(R.id.sms_pin);
        findViewById(R.id.btn_send).setOnClickListener(new SmsComplaintSendListener(this));
        statusReceiver = new SmsStatusReceiver(this);
        // Must pair with the unregister in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        registerReceiver(statusReceiver, new IntentFilter("SMS_DELIVERED"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /** Sends "COMPLAINT trnNo pin" to the SMS centre with a delivery intent. */
    void sendComplaint(String trnNo, String pin) {
        // The PendingIntent carries the action the receiver listens for. With the same request
        // code 0 and an equal intent, every send gets the same PendingIntent.
        SmsManager.getDefault().sendTextMessage(smsCenterNumber, null, "COMPLAINT " + trnNo + " " + pin, null,
                PendingIntent.getBroadcast(this, 0, new Intent("SMS_DELIVERED"), PendingIntent.FLAG_IMMUTABLE));
    }
}
