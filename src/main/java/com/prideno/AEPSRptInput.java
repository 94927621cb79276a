/*
 * Lets the user pick a from date, a to date and a transaction status for the AEPS report, with the
 * operator selector of the shared layout hidden. onCreate fills the status spinner and a
 * name-to-code map for it, puts today's date in both date fields, then attaches date-picker and
 * submit listeners, each given this activity. The date parts live in static fields, so they are
 * shared by every instance of the screen and reachable from other classes of the package. Back
 * leads to ReportList rather than to the previous screen.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.allmodulelib.AppState;
import com.allmodulelib.BasePage;
import com.prideno.adapter.StatusSpinnerAdapter;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import lib.crash.report.CrashLogger;

public class AEPSRptInput extends BaseActivity {

    TextView fromDateView;
    TextView toDateView;
    /**
     * Current day, month (1-based) and year, set in onCreate; savedYear, savedMonth and savedDay
     * start as a copy of them.
     */
    static int year;
    static int month;
    static int day;
    static int savedYear;
    static int savedMonth;
    static int savedDay;
    Calendar calendar;
    Button submitButton;
    DatePickerDialog fromDatePicker;
    DatePickerDialog toDatePicker;
    String dateText;
    Spinner operatorSpinner;
    Spinner statusSpinner;
    String fromDateValue;
    String toDateValue;
    String statusValue;
    HashMap<String, String> statusCodes;

    @Override
    public void onBackPressed() {
        // Back first closes an open navigation drawer; only when none is open does it finish and
        // launch ReportList with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
        // ReportList in the task are removed.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611))
            drawerLayout.closeDrawer(8388611);
        else {
            finish();
            Intent mainIntent = new Intent(AEPSRptInput.this, ReportList.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionreportinput);

        // Setup for Crash detection
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(currentHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
                = new ColorDrawable(this.getResources().getColor(R.color.statusBarColor));
        actionBar.setBackgroundDrawable(colorDrawable);

        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + getResources().getString(R.string.aeps_report)
                + "</font>"));


        submitButton = (Button) findViewById(R.id.btn_trnreport);
        statusCodes = new HashMap<>();
        fromDateView = (TextView) findViewById(R.id.setTrnFromdate);
        toDateView = (TextView) findViewById(R.id.setTrnTodate);
        statusSpinner = (Spinner) findViewById(R.id.trn_status);
        operatorSpinner = (Spinner) findViewById(R.id.trn_operator);
        View viewOpHeader = findViewById(R.id.trn_operator);
        View tvOpHeader = findViewById(R.id.trn_operatortext);
        // Both lookups by trn_operator return the operator spinner; hiding it and the
        // trn_operatortext view leaves only dates and status as filters.
        viewOpHeader.setVisibility(View.GONE);
        tvOpHeader.setVisibility(View.GONE);
        operatorSpinner.setVisibility(View.GONE);


        // Names and codes are paired by index, so both arrays must keep the same length and order;
        // "All Status" maps to "-1" and "Success" to "1".
        String[] statusNameArray = {"All Status","Pending","Success","Reversed","Failed","Hold"};
        String[] statusNameValue = {"-1","0","1","2","3","4"};
        ArrayList<String> statuslst = new ArrayList<>(Arrays.asList(statusNameArray));

        for (int j = 0; j < statusNameArray.length; j++) {

            statusCodes.put(statusNameArray[j], statusNameValue[j]);
        }
        StatusSpinnerAdapter adapter = new StatusSpinnerAdapter(AEPSRptInput.this, R.layout.listview_raw,
                R.id.desc, statuslst);
        statusSpinner.setAdapter(adapter);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1: the fifth day of month index 2 becomes
        // "5/3/" plus the year, with no zero padding.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        savedYear = year;
        savedMonth = month;
        savedDay = day;
        dateText = day + "/" + month + "/"
                + year;
        fromDateView.setText(dateText);
        toDateView.setText(dateText);

        fromDateView.setOnClickListener(new FromDateClickListener(this));

        toDateView.setOnClickListener(new ToDateClickListener(this));

        submitButton.setOnClickListener(new AEPSReportSubmitListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        try {

            MenuInflater menuInflater = getMenuInflater();

            // Users at or above AppState.levelLimit get the menu_rt menu; lower levels get only
            // the sign-out menu.
            if (AppState.userLevel >= AppState.levelLimit) {

                menuInflater.inflate(R.menu.menu_rt, menu);

            } else {

                menuInflater.inflate(R.menu.menu_signout, menu);

            }


        } catch (NumberFormatException e) {

            CrashLogger.logException(e);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_recharge_status:
                showRechargeStatus(this);
                break;
            case R.id.action_signout:
                // Unlike the report list screen, sign-out here is done directly by
                // SMSTrnStatus.signOut rather than by a broadcast.
                SMSTrnStatus.signOut(this);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the progress dialog held by BasePage when the screen pauses, so a dialog still
        // showing is not left on screen after this one.
        BasePage.closeProgressDialog();
    }


}
