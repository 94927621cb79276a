/*
 * Reads the listing type from the intent and asks for the session remitter's transfers with MTRPT,
 * passing the static list for the task to refill. ReportListCallback then shows the rows in the
 * hub list.
 */
package com.prinefen.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.prideno.BaseActivity;
import com.prideno.R;
import com.prinefen.MoneyTransferTask;
import com.prinefen.session.SessionData;

import org.json.JSONObject;

import java.util.ArrayList;

/** The remitter's transfers of the type the intent names: "asd_inquiry", "report" or "history". */
public class TransferReportPage extends BaseActivity {
    /**
     * Static, and refilled by each report request.
     */
    static final ArrayList<JSONObject> transfers = new ArrayList<JSONObject>();
    ListView reportList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hub);
        // With no "type" extra this is null, and the concatenation then sends "<TYPE>null</TYPE>".
        String type = getIntent().getStringExtra("type");
        reportList = (ListView) findViewById(R.id.hubList);
        new MoneyTransferTask(this, new ReportListCallback(this), "MTRPT", SessionData.getMobile(), "<TYPE>" + type + "</TYPE>", transfers)
                .callService("GetMoneyTransferReport");
    }
}
