package com.prideno;

import android.os.Bundle;

/**
 * Hub of the SMS command screens.
 */
public class SMSActivityList extends BaseActivity {
    static final Class<?>[] screens = {SMSTrnStatus.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.hub, R.array.sms_menu, screens);
    }
}
