/*
 * Runs prepaid, postpaid and DTH recharges from a 1500.00 main balance, checking each screen's
 * local refusals, the server's answers and the balance afterwards. A 300 postpaid payment leaves
 * 1200.00 and a 150 DTH recharge leaves 1350.00. The DTH test also reads the day's ledger and asks
 * TransactionStatusTask for the new TRN.
 */
package com.prideno;

import static com.prideno.SettingsJobsTest.confirm;
import static com.prideno.SettingsJobsTest.open;
import static com.prideno.SettingsJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.allmodulelib.async.TransactionStatusTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.model.TransactionItem;

import org.junit.Test;

import java.util.List;

public class RechargeTest extends AppTestBase {

    /**
     * Compares the whole session balance string, main and AEPS parts together.
     */
    static void recharged(String balance) throws Exception {
        idleUntil(() -> balance.equals(SessionData.getBalance()));
        assertEquals(balance, SessionData.getBalance());
    }

    @Test
    public void prepaidRechargeOfChosenOperatorWithinBalance() throws Exception {
        Prepaid prepaid = open(Prepaid.class);
        ((Spinner) prepaid.findViewById(R.id.operator)).setSelection(1);
        prepaid.mobileField.setText("90000");
        prepaid.amountField.setText("1500.01");
        prepaid.findViewById(R.id.btn_submit).performClick();
        // With both the mobile and the amount wrong, the mobile message comes first, so the mobile
        // is checked before the balance.
        assertEquals(prepaid.getString(R.string.plsenterdigitmobno), shownMessage());
        prepaid.mobileField.setText("9000000005");
        prepaid.findViewById(R.id.btn_submit).performClick();
        shows("Insufficient Balance");
        prepaid.amountField.setText(".");
        prepaid.findViewById(R.id.btn_submit).performClick();
        assertEquals(prepaid.getString(R.string.plsentercrectamnt), shownMessage());
        prepaid.amountField.setText("100");
        prepaid.findViewById(R.id.btn_submit).performClick();
        shows("Jio recharge of 100.00 to 9000000005 successful, TRN No TR1005");
        assertEquals(View.GONE, prepaid.extraFieldLayout.getVisibility());
    }

    @Test
    public void postpaidPayment() throws Exception {
        Postpaid postpaid = open(Postpaid.class);
        postpaid.mobileField.setText("9000000001");
        postpaid.amountField.setText(".");
        postpaid.pinField.setText("1234");
        postpaid.submitButton.performClick();
        // A missing operator is reported ahead of the "." amount, so the operator is checked
        // first.
        assertEquals(postpaid.getString(R.string.plsselectoperatoroption), shownMessage());
        postpaid.operatorSpinner.setSelection(1);
        // operatorName is filled after the selection is handled, so the test waits for it before
        // submitting.
        idleUntil(() -> postpaid.operatorName.equals("BSNL Postpaid"));
        postpaid.submitButton.performClick();
        assertEquals(postpaid.getString(R.string.plsentercrectamnt), shownMessage());
        postpaid.amountField.setText("300");
        postpaid.submitButton.performClick();
        confirm();
        recharged("1200.00|250.00");
    }

    @Test
    public void dthRecharge() throws Exception {
        DTH dth = open(DTH.class);
        dth.numberField.setText("1234567890");
        dth.submitButton.performClick();
        assertEquals(dth.getString(R.string.plsenteramnt), shownMessage());
        dth.amountField.setText(".");
        dth.submitButton.performClick();
        // Unlike prepaid and postpaid, DTH lets "." through to the confirmation, and the server
        // answers Invalid Amount.
        confirm();
        shows("Invalid Amount");
        dth.amountField.setText("150");
        dth.submitButton.performClick();
        // The button stays unclickable while the recharge is pending and is clickable again once
        // the balance has changed.
        assertFalse(dth.submitButton.isClickable());
        confirm();
        recharged("1350.00|250.00");
        assertTrue(dth.submitButton.isClickable());
        List<String> ledger = todaysLedger(dth);
        assertTrue(ledger.get(0), ledger.get(0).endsWith("  TR1005\n-150.00  Bal 1350.00"));
        // A one-element array lets the callback lambda store the reply, since a local it captures
        // must be effectively final.
        String[] reply = {null};
        new TransactionStatusTask(dth, r -> reply[0] = r, "TR1005", "").callService("TrnStatus");
        idleUntil(() -> reply[0] != null);
        TransactionItem found = TransactionStatusTask.statusList.get(0);
        assertEquals("Tata Sky 150.00 Success", found.getOperatorName() + " " + found.getAmount() + " " + found.getStatus());
    }
}
