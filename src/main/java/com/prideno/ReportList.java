package com.prideno;

import android.content.Intent;
import android.os.Bundle;

/**
 * Hub of the report screens. Back goes to HomePage.
 */
public class ReportList extends BaseActivity {
    static final Class<?>[] screens = {TransactionStatus.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.hub, R.array.report_menu, screens);
    }

    @Override
    public void onBackPressed() {
        Intent home = new Intent(this, HomePage.class);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }
}
