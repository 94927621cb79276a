/*
 * Tests AEPS settlement and the self bank screens. settlement opens AEPSSettlement once its bank
 * spinner has entries, and selfBankMaster goes on to SelfBankMaster through the selfbank button.
 * listed opens SelfBanklist from the master's label and reads one row. confirm presses the
 * positive button of the latest alert once a message is shown. Settlement draws on the AEPS part
 * of the balance, 250.00 here. A bank settlement needs matching account numbers, and a wallet
 * settlement moves the amount into the main balance.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SelfBankSettlementTest extends AppTestBase {

    static AEPSSettlement settlement() throws Exception {
        AEPSSettlement settlement = SettingsJobsTest.open(AEPSSettlement.class);
        idleUntil(() -> settlement.bankSpinner.getCount() > 0);
        return settlement;
    }

    static void confirm() throws Exception {
        idleUntil(() -> shownMessage() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static SelfBankMaster selfBankMaster() throws Exception {
        AEPSSettlement settlement = settlement();
        settlement.findViewById(R.id.selfbank).performClick();
        // The static adapter is cleared before the screen starts, so the wait below is met by the
        // new screen's adapter and not by one left from earlier.
        SelfBankMaster.bankAdapter = null;
        SelfBankMaster master = SettingsJobsTest.next(settlement, SelfBankMaster.class);
        idleUntil(() -> SelfBankMaster.bankAdapter != null);
        return master;
    }

    @Test
    public void addSelfBankAccount() throws Exception {
        SelfBankMaster master = selfBankMaster();
        master.bankSearchField.setText("ici");
        // Typing "ici" narrows the adapter to one bank; the dropdown is then shown and its only
        // row completed into the field.
        idleUntil(() -> SelfBankMaster.bankAdapter.getCount() == 1);
        master.bankSearchField.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        master.bankSearchField.setListSelection(0);
        master.bankSearchField.performCompletion();
        assertEquals("ICICI Bank", master.bankSearchField.getText().toString());
        master.accountNoField.setText("001122");
        // The ampersand and angle brackets come back unchanged in the listed row below.
        master.accountNameField.setText("A&B <Traders>");
        master.ifscField.setText("ICIC01");
        master.submitButton.performClick();
        assertEquals("Please Enter Branch Name", shownMessage());

        master.branchNameField.setText("Pune");
        master.submitButton.performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Bank account 001122 of ICICI Bank added", shownMessage());
        // The empty account field shows the form was reset after the add.
        assertEquals("", master.accountNoField.getText().toString());

        // The new account is row 1, after the member's existing account at row 0.
        assertEquals("ICICI Bank\n001122\nICIC01\nA&B <Traders>", listed(master, 1));

        master.onBackPressed();
        assertEquals(AEPSSettlement.class.getName(), nextStarted(master).getComponent().getClassName());
    }

    /** Row i of the self bank list that the master's label opens. */
    static String listed(SelfBankMaster master, int i) throws Exception {
        master.selfBankLabel.performClick();
        SelfBanklist list = SettingsJobsTest.next(master, SelfBanklist.class);
        idleUntil(() -> list.bankAdapter != null);
        // Laying out the RecyclerView gives it a size, so it binds rows as child views that can be
        // read.
        list.bankRecyclerView.layout(0, 0, 480, 800);
        return ((TextView) list.bankRecyclerView.getChildAt(i)).getText().toString();
    }

    @Test
    public void selfBankListShowsTheMembersAccounts() throws Exception {
        assertEquals("HDFC Bank\n50100012345678\nHDFC0001234\nRavi Kumar", listed(selfBankMaster(), 0));
    }

    @Test
    public void settleToBankAccount() throws Exception {
        AEPSSettlement settlement = settlement();
        View submit = settlement.findViewById(R.id.buttonSubmit);
        settlement.amountField.setText(".");
        submit.performClick();
        assertEquals("Please Enter Valid Settlement Amount", ShadowToast.getTextOfLatestToast());
        settlement.amountField.setText("300");
        submit.performClick();
        // 300 exceeds the 250.00 available; 100 below passes this check.
        assertEquals("Insufficient Available Amount for Settlement", ShadowToast.getTextOfLatestToast());

        settlement.findViewById(R.id.rd_bank).performClick();
        assertEquals(View.VISIBLE, settlement.bankLayout.getVisibility());
        settlement.bankSpinner.setSelection(1);
        settlement.accountNoField.setText("778899");
        settlement.confirmAccountNoField.setText("778890");
        settlement.amountField.setText("100");
        submit.performClick();
        assertEquals("Account No and Confirm Account No do not match", ShadowToast.getTextOfLatestToast());
        settlement.confirmAccountNoField.setText("778899");
        submit.performClick();
        confirm();
        // An entered 100 is confirmed as a 99.00 transfer, yet the available amount drops by the
        // full 100, from 250.00 to 150.00.
        assertTrue(settlement.confirmMessage.contains("Transfer Amount : 99.00\nBank Name : State Bank of India"));
        idleUntil(() -> settlement.avAmountField.getText().toString().equals("150.00"));
        assertEquals("Rs 99.00 settled to State Bank of India account 778899", shownMessage());
    }

    @Test
    public void settleToWalletMovesToMainBalance() throws Exception {
        AEPSSettlement settlement = settlement();
        settlement.amountField.setText("50");
        settlement.findViewById(R.id.buttonSubmit).performClick();
        confirm();
        // 50 moves from the AEPS part to the main part, turning 1500.00|250.00 into
        // 1550.00|200.00.
        idleUntil(() -> SessionData.getBalance().equals("1550.00|200.00"));
        assertEquals("1550.00|200.00", SessionData.getBalance());
        List<String> ledger = todaysLedger(settlement);
        // The settlement is the day's last ledger entry, a credit of 50.00.
        assertTrue(ledger.get(ledger.size() - 1), ledger.get(ledger.size() - 1).endsWith("  Settled to main wallet\n50.00  Bal 1550.00"));
    }
}
