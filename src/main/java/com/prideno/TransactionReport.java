/*
 * Shows the transaction rows that TransactionReportTask holds in its static transactionList, one
 * trnreport_custom_row per entry through TransactionReportAdapter. The screen does no loading of its own, so
 * it shows only what that list contains when the activity is created. Back goes to
 * TransactionReportInput. The options menu depends on LevelInfo.memberLevel and
 * LevelInfo.minimumLevel, which this class reads but never sets.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import com.allmodulelib.BasePage;
import com.allmodulelib.LevelInfo;
import com.allmodulelib.async.TransactionReportTask;
import com.prideno.adapter.TransactionReportAdapter;
import com.prideno.handler.CrashHandler;

import lib.crash.report.CrashLogger;

public class TransactionReport extends BaseActivity {
    ListView reportList;
    TransactionReportAdapter reportAdapter;

    @Override
    public void onBackPressed() {
        // The null check covers layouts without a drawer; when the START-side drawer test passes,
        // the press stays on this screen and does not navigate.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent i = new Intent(TransactionReport.this,
                    TransactionReportInput.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing TransactionReportInput in the task and
            // removes the activities above it, so going back and forth does not pile up copies;
            // finish() then removes this screen too.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreport);

        // To save crash logs
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            // The instanceof check installs CrashHandler only once per process, so reopening
            // screens does not replace it with a new instance each time.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }
        ActionBar actionbar = getSupportActionBar();
        actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                R.color.statusBarColor)));
        actionbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
                + getResources().getString(R.string.trnreport) + "</font>"));

        reportList = (ListView) findViewById(R.id.listTrnReport);
        // The adapter receives the list object held statically by TransactionReportTask, so the
        // rows depend entirely on that task having filled it first; an empty list gives an empty
        // ListView.
        reportAdapter = new TransactionReportAdapter(this, R.layout.trnreport_custom_row, TransactionReportTask.transactionList);
        reportList.setAdapter(reportAdapter);

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater mi = getMenuInflater();
            // A member at or above the minimum level gets menu_rt, otherwise only menu_signout;
            // for example, member level 3 with minimum 2 gets menu_rt.
            if (LevelInfo.memberLevel >= LevelInfo.minimumLevel) {
                mi.inflate(R.menu.menu_rt, menu);
            } else {
                mi.inflate(R.menu.menu_signout, menu);
            }
        } catch (NumberFormatException e) {
            CrashLogger.logException(e);
        }
        return true;
    }

    // This method is called once the menu is selected
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id falls to default and still returns true, so every selection is
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.action_recharge_status:
                showRechargeStatus(TransactionReport.this);
                break;

            case R.id.action_signout:
                SMSTrnStatus.signOut(TransactionReport.this);
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any progress dialog BasePage is showing, so it does not stay on screen after this
        // activity is paused.
        BasePage.closeProgressDialog();
    }
}
