/*
 * Base for report screens that show a list already filled elsewhere: the subclass hands that list
 * to the constructor, and onCreate binds it to listTrnReport, where each row shows the item's
 * toString.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** Lists the rows a report task kept. */
abstract class ListReport<T> extends BaseActivity {
    final List<T> rows;

    ListReport(List<T> rows) {
        this.rows = rows;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreport);
        ((ListView) findViewById(R.id.listTrnReport)).setAdapter(new ArrayAdapter<T>(this, R.layout.listview_raw, R.id.desc, rows));
    }
}
