package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allmodulelib.model.TopupReceiveItem;
import com.allmodulelib.task.TopupReceiveListTask;

/**
 * Lists the topups received that TopupReceiveListTask kept.
 */
public class TopupReceiveListReport extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreport);
        ((ListView) findViewById(R.id.listTrnReport)).setAdapter(new ArrayAdapter<TopupReceiveItem>(this,
                R.layout.listview_raw, R.id.desc, TopupReceiveListTask.topupList));
    }
}
