/*
 * Lets the user enter a transaction number and a customer mobile number; StatusSubmitClickListener
 * handles the button with access to both fields. This is the only screen shown that loads the
 * member and minimum levels from AppData into the static LevelInfo fields. TransactionReport,
 * TransactionReportInput and TransactionStatusReport read those fields without setting them. Back
 * goes to HomePage, clearing the activities above it.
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
import android.widget.Button;
import android.widget.EditText;

import com.allmodulelib.BasePage;
import com.allmodulelib.LevelInfo;
import com.allmodulelib.beans.AppData;
import com.prideno.handler.CrashHandler;

import lib.crash.report.CrashLogger;

public class TransactionStatus extends BaseActivity {
    Button statusButton;
    EditText trnNumberInput, customerMobileInput;

    @Override
    public void onBackPressed() {
        // The null check covers layouts without a drawer; when the START-side drawer test passes,
        // the press stays on this screen.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Intent i = new Intent(TransactionStatus.this,
                    HomePage.class);
            // CLEAR_TOP reuses an existing HomePage and drops the activities above it; finish()
            // then removes this screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactionstatus);

        // To save crash logs
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }
        ActionBar actionbar=getSupportActionBar();
        actionbar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                R.color.statusBarColor)));
        actionbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" +
                getResources().getString(R.string.trnstatus) + "</font>"));


        trnNumberInput = (EditText) findViewById(R.id.trnno);
        customerMobileInput = (EditText) findViewById(R.id.trn_custMob);
        statusButton = (Button) findViewById(R.id.btn_trnstatus);
        // The listener is given this activity so it can read trnNumberInput and
        // customerMobileInput when the button is pressed.
        statusButton.setOnClickListener(new StatusSubmitClickListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Both levels are parsed on every menu build. A null or non-numeric value throws
            // NumberFormatException, which is caught below. If the member level fails, neither
            // field changes; if only the minimum fails, the member level is already updated. In
            // either case no menu is inflated.
            LevelInfo.memberLevel = Integer.parseInt(AppData.getUserLevel());
            LevelInfo.minimumLevel = Integer.parseInt(AppData.getLevelLimit());

            MenuInflater mi = getMenuInflater();
            // With "5" and "3" from AppData, 5 >= 3 inflates menu_rt; with "2" and "3" only
            // menu_signout is shown.
            if (LevelInfo.memberLevel >= LevelInfo.minimumLevel) {
                mi.inflate(R.menu.menu_rt, menu);
            } else {
                mi.inflate(R.menu.menu_signout, menu);
            }
        } catch (NumberFormatException e) {
            CrashLogger.logException(e);
        }
        // Returns true even when parsing failed and nothing was inflated, so the menu is still
        // shown, just with no items.
        return true;
    }

    // This method is called once the menu is selected
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item id falls to default and still returns true.
        switch (item.getItemId()) {
            case R.id.action_recharge_status:
                showRechargeStatus(TransactionStatus.this);
                break;

            case R.id.action_signout:
                SMSTrnStatus.signOut(TransactionStatus.this);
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
