package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allmodulelib.async.ComplaintStatusTask;
import com.allmodulelib.model.ComplaintItem;

/**
 * Lists the complaints that ComplaintStatusTask kept.
 */
public class ComplaintStatusReport extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreport);
        ((ListView) findViewById(R.id.listTrnReport)).setAdapter(new ArrayAdapter<ComplaintItem>(this,
                R.layout.listview_raw, R.id.desc, ComplaintStatusTask.complaintList));
    }
}
