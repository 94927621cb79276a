/*
 * Shows a list of AEPS report rows that the launching screen put in the intent under the "data"
 * extra, bound to a ListView through ReportAdapter with one aeps_report_row per entry. Nothing is
 * fetched here, so the list holds exactly what the caller supplied. Menu actions either show
 * recharge status or broadcast a sign-out request.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ListView;

import com.allmodulelib.BasePage;
import com.allmodulelib.model.AEPSReportItem;
import com.prideno.adapter.ReportAdapter;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;

public class AEPSRpt extends BaseActivity {

    ListView reportList;
    ArrayList<AEPSReportItem> reportRows;

    /**
     * Back only finishes this screen, returning to whatever activity is below it, with no drawer
     * handling.
     */
    @Override
    public void onBackPressed() {

        finish();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.transactionreport);

        // Setup for Crash detection
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Sets CrashHandler as the process-wide default only when the current default isn't one
        // already, so each new screen doesn't replace the handler another screen set.
        if (!(currentHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
                = new ColorDrawable(this.getResources().getColor(R.color.statusBarColor));
        actionBar.setBackgroundDrawable(colorDrawable);

        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + getResources().getString(R.string.aeps_report)
                + "</font>"));

        reportRows = new ArrayList<>();

        reportRows = getIntent().getParcelableArrayListExtra("data");


        reportList = (ListView) findViewById(R.id.listTrnReport);

        ReportAdapter reportAdapter = new ReportAdapter(AEPSRpt.this,
                R.layout.aeps_report_row, reportRows);

        reportList.setAdapter(reportAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.action_recharge_status:
                showRechargeStatus(this);
                break;

            case R.id.action_signout:
                // Sign-out is not done here: a local "drawer_menu" broadcast carries the logout
                // button's label as menu_name for whichever local receiver listens for that
                // action.
                Intent signout = new Intent("drawer_menu");
                signout.putExtra("menu_name", getResources().getString(R.string.btn_logout));
                LocalBroadcastManager.getInstance(this).sendBroadcast(signout);
                break;

        }

        // Returns true for every item, unmatched ones included, so each one is reported as
        // consumed and never passed on to the superclass.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
