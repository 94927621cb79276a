/*
 * Displays the results of a status lookup held in TransactionStatusTask.statusList. It reuses the
 * transactionreport layout and the same TransactionReportAdapter row as TransactionReport, but with the
 * trnstatus title. The list must already be filled before this activity starts, because nothing
 * here loads it. Back goes to TransactionStatus. The menu is chosen from LevelInfo values that
 * this class reads but does not set.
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
import com.allmodulelib.async.TransactionStatusTask;
import com.prideno.adapter.TransactionReportAdapter;
import com.prideno.handler.CrashHandler;

public class TransactionStatusReport extends BaseActivity {
    ListView reportList;
    TransactionReportAdapter reportAdapter;

    @Override
    public void onBackPressed() {
        // The null check covers layouts without a drawer; when the START-side drawer test passes,
        // the press stays on this screen.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent i = new Intent(TransactionStatusReport.this,
                    TransactionStatus.class);
            // CLEAR_TOP reuses an existing TransactionStatus and drops the activities above it, so
            // the user returns to the entry form.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with TransactionReport, which is why the list is found under
        // listTrnReport.
        setContentView(R.layout.transactionreport);

        // To save crash logs
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionbar = getSupportActionBar();
        actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                R.color.statusBarColor)));
        actionbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
                + getResources().getString(R.string.trnstatus) + "</font>"));

        reportList = (ListView) findViewById(R.id.listTrnReport);
        // Reads the static list from TransactionStatusTask; an empty list shows no rows.
        reportAdapter = new TransactionReportAdapter(this, R.layout.trnreport_custom_row, TransactionStatusTask.statusList);
        reportList.setAdapter(reportAdapter);

    }

    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater mi = getMenuInflater();
        // No try block here because only int fields are compared and nothing is parsed; the values
        // are whatever another screen last stored.
        if (LevelInfo.memberLevel >= LevelInfo.minimumLevel) {
            mi.inflate(R.menu.menu_rt, menu);
        } else {
            mi.inflate(R.menu.menu_signout, menu);
        }

        return true;
    }

    // This method is called once the menu is selected
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id falls to default and still returns true.
        switch (item.getItemId()) {
            case R.id.action_recharge_status:
                showRechargeStatus(TransactionStatusReport.this);
                break;

            case R.id.action_signout:
                SMSTrnStatus.signOut(TransactionStatusReport.this);
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any BasePage progress dialog when the screen is paused.
        BasePage.closeProgressDialog();
    }

}
