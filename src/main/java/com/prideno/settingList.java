/*
 * Settings menu screen. onCreate installs a CrashHandler as the default uncaught-exception handler
 * unless one is already set, and copies the user level and level limit from SessionData into
 * AppState. It then fills the list with SettingItem entries chosen by those two values and the
 * theme flag, and sends taps to SettingItemClickListener. The same level test chooses the options
 * menu. Back closes an open drawer first; otherwise it finishes the screen and returns to
 * HomePage.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.allmodulelib.AppState;
import com.allmodulelib.data.SessionData;
import com.prideno.adapter.SettingListAdapter;
import com.prideno.handler.CrashHandler;
import com.prideno.model.SettingItem;

import lib.crash.report.CrashLogger;

public class settingList extends BaseActivity {
    ListView listView;
    SettingItem[] menuItems;
    /**
     * These labels are loaded from string resources in onCreate before the items that use them are
     * built.
     */
    String changeSmsPinLabel, changePasswordLabel, changeMobileLabel, changeThemeLabel, myDetailsLabel, selfBankLabel;

    public void onBackPressed() {
        // 8388611 is Gravity.START
        if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawer(8388611);
        } else {
            finish();
            // FLAG_ACTIVITY_CLEAR_TOP brings back a HomePage already in the task and closes the
            // activities above it, instead of stacking a new one.
            Intent homeintent = new Intent(this, HomePage.class);
            homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(homeintent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportlist);
        // The instanceof test keeps a new CrashHandler from replacing an installed one each time
        // this screen is created.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.statusBarColor));
        actionBar.setBackgroundDrawable(colorDrawable);
        // The title is set as HTML so that the font tag paints it white.
        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>"+getResources().getString(R.string.setting)+"</font>"));

        try {
            // Both values are parsed only when neither is empty; "3" and "2" give userLevel 3 and
            // levelLimit 2. A non-numeric value throws NumberFormatException, which is logged. If
            // only the limit fails, userLevel is already updated while levelLimit keeps its old
            // value.
            if (!SessionData.getUserLevel().equalsIgnoreCase("")
                    && !SessionData.getLevelLimit().equalsIgnoreCase("")) {
                AppState.userLevel = Integer.parseInt(SessionData
                        .getUserLevel());
                AppState.levelLimit = Integer.parseInt(SessionData.getLevelLimit());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            CrashLogger.logException(e);
        }

        changeSmsPinLabel = getResources().getString(R.string.txt_changesmspin);
        changePasswordLabel = getResources().getString(R.string.txt_changepwd);
        changeMobileLabel = getResources().getString(R.string.changemobileno);
        changeThemeLabel = getResources().getString(R.string.changetheme);
        myDetailsLabel = getResources().getString(R.string.mydetails);
        selfBankLabel = getResources().getString(R.string.selfbamk);

        listView = (ListView) findViewById(R.id.list_report);
        // The test is >=, so a user at level 2 with limit 2 takes this branch. Only theme flag "1"
        // adds the change-theme entry, giving six items instead of five; the two five-item lists
        // are identical.
        if (AppState.userLevel >= AppState.levelLimit) {
            if (SessionData.getThemeFlag().equals("1")) {
                menuItems = new SettingItem[]{
                        new SettingItem(R.drawable.mydetails, myDetailsLabel),
                        new SettingItem(R.drawable.changemoborange, changeMobileLabel),
                        new SettingItem(R.drawable.changepassword, changePasswordLabel),
                        new SettingItem(R.drawable.changesmspin, changeSmsPinLabel),
                        new SettingItem(R.drawable.chngetheme, changeThemeLabel),
                        new SettingItem(R.drawable.selfbank, selfBankLabel)
                };
            } else {
                menuItems = new SettingItem[]{
                        new SettingItem(R.drawable.mydetails, myDetailsLabel),
                        new SettingItem(R.drawable.changemoborange, changeMobileLabel),
                        new SettingItem(R.drawable.changepassword, changePasswordLabel),
                        new SettingItem(R.drawable.changesmspin, changeSmsPinLabel),
                        new SettingItem(R.drawable.selfbank, selfBankLabel)
                };
            }

        } else {
            menuItems = new SettingItem[]{
                    new SettingItem(R.drawable.mydetails, myDetailsLabel),
                    new SettingItem(R.drawable.changemoborange, changeMobileLabel),
                    new SettingItem(R.drawable.changepassword, changePasswordLabel),
                    new SettingItem(R.drawable.changesmspin, changeSmsPinLabel),
                    new SettingItem(R.drawable.selfbank, selfBankLabel)
            };
        }
        // List positions follow this array, so the self-bank entry sits at position 5 when the
        // theme entry is present and at 4 otherwise.
        SettingListAdapter adapter = new SettingListAdapter(this, R.layout.listview_item_row, menuItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SettingItemClickListener(this));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The >= test here matches the one in onCreate, so the options menu and the setting list
        // always agree on the user's tier.
        if (AppState.userLevel >= AppState.levelLimit) {
            getMenuInflater().inflate(R.menu.menu_rt, menu);//Menu Resource, Menu
        } else {
            getMenuInflater().inflate(R.menu.menu_signout, menu);//Menu Resource, Menu
        }
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only recharge status and sign-out have actions; every other item is still reported as
        // handled, because true is returned for all of them.
        switch (item.getItemId()) {

            case R.id.action_recharge_status:
                showRechargeStatus(this);
                break;

            case R.id.action_signout:
                SMSTrnStatus.signOut(this);
                break;


            default:
                break;
        }

        return true;
    }


}
