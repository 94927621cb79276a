/*
 * Handles DTH recharge over SMS: the send button goes to DthSmsDialog, and sendSms texts the
 * command to smsCenterNumber. sendSms also adds a "number : amount" entry to listAdapter. The SMS
 * pin is read from SessionData once, in onCreate, so it does not change while the screen is open.
 */
package com.prideno;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.allmodulelib.data.SessionData;

/** DTH recharge by SMS to the SMS centre; the list shows the recharges sent. */
public class SMSDTH extends BaseActivity {
    EditText numberField, amountField, remarksField;
    String smsPin;
    ListView listView;
    ArrayAdapter<String> listAdapter;
    CheckBox sendCheckBox;
    int smsPermissionRequest = 34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smsdth);
        numberField = (EditText) findViewById(R.id.dth_number);
        amountField = (EditText) findViewById(R.id.dth_amount);
        remarksField = (EditText) findViewById(R.id.dth_remarks);
        listView = (ListView) findViewById(R.id.dth_sent);
        sendCheckBox = (CheckBox) findViewById(R.id.dth_sms_sent);
        // Read once here, so a pin changed elsewhere later is not seen until the screen is
        // recreated.
        smsPin = SessionData.getSmsPassword();
        listAdapter = new ArrayAdapter<String>(this, R.layout.listview_raw, R.id.desc);
        findViewById(R.id.btn_send).setOnClickListener(new DthSmsDialog(this));
    }

    /** Sends "DTH number amount pin remarks" to the SMS centre and lists the number and amount. */
    static void sendSms(SMSDTH activity, String number, String amount, String remarks, String pin) {
        SmsManager.getDefault().sendTextMessage(smsCenterNumber, null,
                ("DTH " + number + " " + amount + " " + pin + " " + remarks).trim(), null, null);
        // Only the number and amount go into the list; the pin and remarks do not.
        activity.listAdapter.add(number + " : " + amount);
    }
}
