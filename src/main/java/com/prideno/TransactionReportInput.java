/*
 * Collects the filters for a transaction report: a status from resource arrays, an operator from
 * getOperatorList, and a from/to date pair that starts at today. Status labels are mapped to their
 * IDs in statusIdMap, so a chosen label can be turned into the ID a request needs. The date views
 * and the current and selected date parts are static, so all instances share them and the most
 * recent onCreate overwrites them. The click listeners receive this activity and work from these
 * fields. Back goes to ReportList.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.allmodulelib.BasePage;
import com.allmodulelib.LevelInfo;
import com.allmodulelib.adapter.OperatorSpinnerAdapter;
import com.allmodulelib.beans.OperatorItem;
import com.prideno.adapter.StatusSpinnerAdapter;
import com.prideno.handler.CrashHandler;

import lib.crash.report.CrashLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

public class TransactionReportInput extends BaseActivity
{
    Spinner statusSpinner, operatorSpinner;
    Button submitButton;
    String statusText, operatorText;
    /**
     * Key is the label shown in the status spinner; value is the entry at the same index in
     * R.array.statusID.
     */
    HashMap<String, String> statusIdMap;
    ArrayList<OperatorItem> operatorList;

    /**
     * Static, so these always refer to the views of the most recently created instance.
     */
    static TextView fromDateView, toDateView;

    /**
     * Months here are 1 to 12 (Calendar.MONTH plus one), so March is stored as 3, not as
     * Calendar's 2.
     */
    static int currentYear, currentMonth, currentDay,
            selectedYear, selectedMonth, selectedDay;

    DatePickerDialog fromDatePicker, toDatePicker;
    Calendar calendar;

    String fromDateText, toDateText, dateText;

    @Override
    public void onBackPressed() {

        // The null check covers layouts without a drawer; when the START-side drawer test passes,
        // the press stays on this screen.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {

            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            // finish() only marks this activity to close, so starting ReportList afterwards still
            // works; CLEAR_TOP removes anything above an existing ReportList.
            finish();
            Intent i = new Intent(TransactionReportInput.this,
                    ReportList.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreportinput);

        // To save crash logs
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionbar = getSupportActionBar();
        actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                R.color.statusBarColor)));
        actionbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>"
                + getResources().getString(R.string.trnreport) + "</font>"));

        submitButton = (Button) findViewById(R.id.btn_trnreport);

        statusSpinner = (Spinner) findViewById(R.id.trn_status);
        operatorSpinner = (Spinner) findViewById(R.id.trn_operator);

        statusIdMap = new HashMap<String, String>();

        fromDateView = (TextView) findViewById(R.id.setTrnFromdate);
        toDateView = (TextView) findViewById(R.id.setTrnTodate);

        String[] listStatus = getResources().getStringArray(
                R.array.statusOption);

        String[] ListID = getResources().getStringArray(R.array.statusID);

        // A modifiable copy of the labels for the adapter, kept in resource order so spinner
        // positions match the array indexes.
        ArrayList<String> l = new ArrayList<String>(Arrays.asList(listStatus));

        // Labels and IDs are paired by index, so statusID needs at least as many entries as
        // statusOption or the loop throws ArrayIndexOutOfBoundsException; a duplicate label keeps
        // the ID of its last occurrence.
        for (int i = 0; i < listStatus.length; i++) {
            statusIdMap.put(listStatus[i], ListID[i]);
        }
        StatusSpinnerAdapter adapter = new StatusSpinnerAdapter(TransactionReportInput.this, R.layout.listview_raw, R.id.desc, l);
        statusSpinner.setAdapter(adapter);

        operatorList = new ArrayList<OperatorItem>();
        ArrayList<OperatorItem> GetNetworkList = getOperatorList(TransactionReportInput.this);
        operatorList = GetNetworkList;
        OperatorSpinnerAdapter araR = new OperatorSpinnerAdapter(TransactionReportInput.this, R.layout.listview_raw, operatorList);
        operatorSpinner.setAdapter(araR);

        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the plus one.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The selected date starts equal to today, so both ends of the range begin as the current
        // day until the user changes them.
        selectedYear = currentYear;
        selectedMonth = currentMonth;
        selectedDay = currentDay;

        // Parts are not zero-padded and run day/month/year, so day 5 of month 3 is written as
        // "5/3/" followed by the year.
        dateText = currentDay + "/" + currentMonth + "/" + currentYear;
        // Both views show the same date, so the default range covers a single day.
        fromDateView.setText(dateText);
        toDateView.setText(dateText);
        // Each listener receives this activity so it can update the shared date fields and read
        // the spinner choices.
        fromDateView.setOnClickListener(new TransactionFromDateClickListener(this));
        toDateView.setOnClickListener(new TransactionToDateClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater mi = getMenuInflater();
            // A member at or above the minimum level gets menu_rt, otherwise only menu_signout;
            // for example, levels 1 and 2 give menu_signout.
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
        // Any other item id falls to default and still returns true.
        switch (item.getItemId()) {
            case R.id.action_recharge_status:
                showRechargeStatus(TransactionReportInput.this);
                break;

            case R.id.action_signout:
                SMSTrnStatus.signOut(TransactionReportInput.this);
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any BasePage progress dialog, so it does not outlive the paused screen.
        BasePage.closeProgressDialog();
    }

}
