package com.prideno;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allmodulelib.BasePage;
import com.allmodulelib.HelperLib.DatabaseHelper;
import com.allmodulelib.HelperLib.SessionManage;
import com.allmodulelib.beans.OperatorItem;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.LoginTask;
import com.allmodulelib.tasks.RechargeTask;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;

/**
 * Base of the app's screens after the splash: the crash handler, the recharge status and sign-out
 * menu, and the local broadcasts that refresh the session ("refresh_session") and sign out
 * ("drawer_menu" with the logout label), which the screen in front receives.
 */
public class BaseActivity extends BasePage {
    /** The SMS centre that SMS commands go to; login sets it. */
    public static String smsCenterNumber = "";
    /** Set by the last operator choice; the check shows or hides Prepaid's extra field. */
    static String operatorCode = "", serviceType = "";
    static boolean operatorCheckEnabled = true;
    /** The news NewsTickerActivity shows. */
    static String newsText = "";
    /** The topup request's payment mode: 1 NEFT, 2 cash. */
    static int selectedPaymentMode = 1;
    static int pageNumber = 1;
    DrawerLayout drawerLayout;
    SessionManage sessionManage;
    SessionRefreshReceiver sessionRefreshReceiver;
    DrawerMenuReceiver drawerMenuReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }
        sessionManage = new SessionManage(this);
        sessionRefreshReceiver = new SessionRefreshReceiver(this);
        drawerMenuReceiver = new DrawerMenuReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        broadcasts.registerReceiver(sessionRefreshReceiver, new IntentFilter("refresh_session"));
        broadcasts.registerReceiver(drawerMenuReceiver, new IntentFilter("drawer_menu"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        broadcasts.unregisterReceiver(sessionRefreshReceiver);
        broadcasts.unregisterReceiver(drawerMenuReceiver);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rt, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_recharge_status) {
            showRechargeStatus(this);
        } else if (item.getItemId() == R.id.action_signout) {
            SMSTrnStatus.signOut(this);
        }
        return true;
    }

    /** Opens the recharge status screen from any activity. */
    public void showRechargeStatus(Activity activity) {
        activity.startActivity(new Intent(activity, TransactionStatus.class));
    }

    /** Shows layoutId with the labels of labelsId in its hubList; a tap opens the screen at its index. */
    void showHub(int layoutId, int labelsId, Class<?>[] screens) {
        setContentView(layoutId);
        ListView hubList = (ListView) findViewById(R.id.hubList);
        hubList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(labelsId)));
        hubList.setOnItemClickListener(new HubItemClickListener(this, screens));
    }

    /** Shows the session balance where the screen has one; the home page does. */
    void showBalance() {
    }

    /** Logs in again with the stored login, which refreshes the session values and the balance. */
    void refreshSession(BaseActivity activity, SessionManage sessionManage, boolean successDialog, boolean progressNeed) {
        if (progressNeed) {
            showProgressDialog(activity);
        }
        new LoginTask(activity, new SessionRefreshCallback(activity, successDialog), sessionManage.getMobile(),
                sessionManage.getPassword(), sessionManage.getFcmToken()).callService("Login");
    }

    public ArrayList<OperatorItem> getOperatorList(Context context) {
        return new DatabaseHelper(context).getOperators();
    }

    /** The login's operators of one service type, for a screen's operator spinner. */
    ArrayList<OperatorItem> getOperatorList(String type) {
        ArrayList<OperatorItem> operators = new ArrayList<OperatorItem>();
        for (OperatorItem operator : getOperatorList(this)) {
            if (operator.getServiceType().equals(type)) {
                operators.add(operator);
            }
        }
        return operators;
    }

    /** Sends a recharge, then shows the service's message. */
    void submitRecharge(Activity activity, String number, double amount, String rechargeInfo, String method,
            String operatorCode) {
        showProgressDialog(activity);
        new RechargeTask(activity, new ServiceReplyListener(activity), number, amount, rechargeInfo, operatorCode)
                .callService(method);
    }

    /** The recharge of recharge mode "1"; the service takes it as any other. */
    void confirmRecharge(Activity activity, String number, double amount, String rechargeInfo, String method,
            String operatorCode) {
        submitRecharge(activity, number, amount, rechargeInfo, method, operatorCode);
    }

    /** Shows the service's message; OK after a success runs onSuccess. */
    static void showReply(Context context, DialogInterface.OnClickListener onSuccess) {
        closeProgressDialog();
        boolean done = SessionData.getStatusCode().equals("0");
        new AlertDialog.Builder(context).setTitle(R.string.app_name).setIcon(done ? R.drawable.success : R.drawable.error)
                .setMessage(SessionData.getStatusMessage()).setPositiveButton("OK", done ? onSuccess : null).show();
    }
}
