package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allmodulelib.async.DiscLedgerReportTask;
import com.allmodulelib.model.DiscLedgerItem;

/**
 * Lists the discount ledger rows that DiscLedgerReportTask kept.
 */
public class MemberDiscLedgerReport extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreport);
        ((ListView) findViewById(R.id.listTrnReport)).setAdapter(new ArrayAdapter<DiscLedgerItem>(this,
                R.layout.listview_raw, R.id.desc, DiscLedgerReportTask.ledgerList));
    }
}
