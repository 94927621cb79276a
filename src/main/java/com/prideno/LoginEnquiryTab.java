package com.prideno;

import android.os.Bundle;

/**
 * First screen after the splash: a list that opens the login (and the enquiry) screen.
 */
public class LoginEnquiryTab extends BaseActivity {
    static final Class<?>[] screens = {LoginActivity.class, Enquiry.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.hub, R.array.login_menu, screens);
    }
}
