package com.prideno;

import android.os.Bundle;
import android.widget.ListView;

/**
 * Hub of the SMS command screens.
 */
public class SMSActivityList extends BaseActivity {
    static final Class<?>[] screens = {SMSTrnStatus.class, SMSCommonActivity.class, SMSCommonActivity.class,
            SMSCommonActivity.class, SMSChangesmsCenter.class, SMSComplaintRegstr.class, SMSDTH.class};
    /** The smsType each entry's intent carries, in the order of screens. */
    static final String[] smsTypes = {"", "balance", "lrecharge", "chpin", "", "", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.hub, R.array.sms_menu, screens);
        ((ListView) findViewById(R.id.hubList)).setOnItemClickListener(new SmsMenuClickListener(this));
    }
}
