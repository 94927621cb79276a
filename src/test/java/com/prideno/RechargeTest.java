package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.allmodulelib.async.TransactionStatusTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.model.TransactionItem;
import com.allmodulelib.tasks.LoginTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class RechargeTest extends AppTestBase {

    /** Logs in (storing the operators) and opens screen from the home page. */
    static <T extends BaseActivity> T open(Class<T> screen) throws Exception {
        SessionData.setMobileNo("");
        new LoginTask(RuntimeEnvironment.getApplication(), r -> { }, "9876543210", "pass123", "").callService("Login");
        idleUntil(() -> SessionData.getMobileNo().length() > 0);
        HomePage home = start(HomePage.class);
        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(Arrays.asList(HomePage.screens).indexOf(screen));
        assertEquals(screen.getName(), nextStarted(home).getComponent().getClassName());
        return start(screen);
    }

    static void recharged(String balance) throws Exception {
        idleUntil(() -> balance.equals(SessionData.getBalance()));
        assertEquals(balance, SessionData.getBalance());
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void prepaidRechargeOfChosenOperator() throws Exception {
        Prepaid prepaid = open(Prepaid.class);
        ((Spinner) prepaid.findViewById(R.id.operator)).setSelection(1);
        idleUntil(() -> prepaid.extraFieldHidden);
        assertEquals(View.GONE, prepaid.extraFieldLayout.getVisibility());
        prepaid.mobileField.setText("90000");
        prepaid.amountField.setText("100");
        prepaid.findViewById(R.id.btn_submit).performClick();
        assertEquals(prepaid.getString(R.string.plsenterdigitmobno), shownMessage());
        prepaid.mobileField.setText("9000000005");
        prepaid.findViewById(R.id.btn_submit).performClick();
        recharged("1400.00|250.00");
        assertEquals("Jio recharge of 100.00 to 9000000005 successful, TRN No TR1005", shownMessage());
    }

    @Test
    public void postpaidPayment() throws Exception {
        Postpaid postpaid = open(Postpaid.class);
        postpaid.mobileField.setText("9000000001");
        postpaid.amountField.setText("300");
        postpaid.pinField.setText("1234");
        postpaid.submitButton.performClick();
        assertEquals(postpaid.getString(R.string.plsselectoperatoroption), shownMessage());
        postpaid.operatorSpinner.setSelection(1);
        idleUntil(() -> postpaid.operatorName.equals("BSNL Postpaid"));
        postpaid.submitButton.performClick();
        confirm();
        recharged("1200.00|250.00");
    }

    @Test
    public void dthRechargeShowsInRechargeStatus() throws Exception {
        DTH dth = open(DTH.class);
        dth.numberField.setText("1234567890");
        dth.submitButton.performClick();
        assertEquals(dth.getString(R.string.plsenteramnt), shownMessage());
        dth.amountField.setText("150");
        dth.submitButton.performClick();
        confirm();
        recharged("1350.00|250.00");
        String[] reply = {null};
        new TransactionStatusTask(dth, r -> reply[0] = r, "TR1005", "").callService("TrnStatus");
        idleUntil(() -> reply[0] != null);
        TransactionItem found = TransactionStatusTask.statusList.get(0);
        assertEquals("Tata Sky 150.00 Success", found.getOperatorName() + " " + found.getAmount() + " " + found.getStatus());
    }

    @Test
    public void rechargeOverBalanceIsRefused() throws Exception {
        Prepaid prepaid = open(Prepaid.class);
        prepaid.mobileField.setText("9000000005");
        prepaid.amountField.setText("1500.01");
        prepaid.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Insufficient Balance", shownMessage());
        assertEquals("1500.00|250.00", SessionData.getBalance());
    }
}
