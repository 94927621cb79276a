/*
 * Covers the AEPS settlement account screen on the happy path and on failure. In the first test, a
 * bank is picked by autocomplete, which fills the IFSC, and an account is added after the
 * missing-number check. In the second test, the service URL points at an unreachable port, and
 * unreadable replies are fed straight to the listeners. Every failure must end with a message and
 * no progress dialog left showing.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.allmodulelib.BasePage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AEPSSettlementAccountTest extends AppTestBase {

    @Test
    public void addedAccountJoinsTheList() throws Exception {
        AEPSSettlementAccount screen = SettingsJobsTest.open(AEPSSettlementAccount.class);
        // Waits until both the bank list and the account list have arrived; the account list
        // starts empty.
        idleUntil(() -> screen.bankAdapter != null && screen.accountRecyclerView.getAdapter() != null);
        assertEquals(0, screen.accountRecyclerView.getAdapter().getItemCount());

        screen.bankField.setText("Bar");
        // Typing "Bar" filters the bank suggestions down to exactly one entry.
        idleUntil(() -> screen.bankField.getAdapter().getCount() == 1);
        screen.bankField.showDropDown();
        idleUntil(() -> screen.bankField.isPopupShowing());
        screen.bankField.setListSelection(0);
        screen.bankField.performCompletion();
        assertEquals("BARB0000001", screen.ifscField.getText().toString());
        screen.findViewById(R.id.btn_add).performClick();
        // Add with no account number is refused with a message.
        assertEquals("Please Enter Account Number", shownMessage());

        screen.accountNoField.setText("123456789");
        screen.findViewById(R.id.btn_add).performClick();
        // The add succeeds only once the stub's reply has refreshed the list to one item.
        idleUntil(() -> screen.accountRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Account 123456789 added", shownMessage());
        assertEquals("Bank of Baroda\nRavi Kumar\n123456789\nBARB0000001", screen.accountList.get(0).toString());
    }

    @Test
    public void unreadableRepliesAndNetworkErrorsEndTheWait() throws Exception {
        SettingsJobsTest.login();
        // Port 1 on localhost refuses connections, so every request the screen makes fails with a
        // network error.
        System.setProperty("service.url", "http://127.0.0.1:1");
        AEPSSettlementAccount screen = start(AEPSSettlementAccount.class);
        // The screen waits for three dialogs before checking; the latest must be the error
        // message, with no progress dialog still up.
        idleUntil(() -> ShadowDialog.getShownDialogs().size() == 3);
        assertEquals(screen.getString(R.string.error_occured), shownMessage());
        assertFalse(waiting());
        // Plain text instead of the expected reply is passed straight to each listener; the check
        // after them expects the screen's apology message.
        new BankListResponseListener(screen).onResponse("Service Unavailable");
        new SettlementAccountListResponseListener(screen).onResponse("Service Unavailable");
        assertEquals("AEPSSettlement  Sorry for the inconvenience. \n Please Try Later", shownMessage());

        AEPSSettlement settlement = start(AEPSSettlement.class);
        idleUntil(() -> !waiting());
        // A progress dialog is opened by hand so the check after the call proves
        // SettlementResponseHandler closes it even when the reply cannot be read.
        BasePage.showProgressDialog(settlement);
        new SettlementResponseHandler(settlement, 1, "").onResponse("Service Unavailable");
        assertFalse(waiting());
    }
}
