/*
 * Builds the report hub by handing showHub the hub layout, the report_menu string array and the
 * eight screen classes listed in screens.
 */
package com.prideno;

import android.os.Bundle;

/**
 * Hub of the report screens.
 */
public class ReportList extends BaseActivity {
    static final Class<?>[] screens = {TransactionStatus.class,
            TransactionReportInput.class, MemberDiscLedgerReportInput.class, MyLedger.class, MemberLedger.class,
            ComplaintStatus.class, TopupReceiveList.class, AEPSRptInput.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.hub, R.array.report_menu, screens);
    }
}
