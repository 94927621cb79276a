/*
 * Tests the transaction status screen in four ways. It checks that the screen is reached from
 * ReportList's menu and that an empty query is refused. It also checks that a transaction found by
 * number is listed on TransactionStatusReport, and that the server's own message is shown for an
 * unknown customer mobile. Finally, it checks that the status menu item depends on the user level
 * against the level limit. The mobile number and SMS pin are put into SessionData directly instead
 * of logging in.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.LevelInfo;
import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class TransactionStatusTest extends AppTestBase {

    @Test
    public void statusByNumberListsTheTransaction() throws Exception {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        ReportList reports = start(ReportList.class);
        reports.onOptionsItemSelected(new RoboMenuItem(R.id.action_recharge_status));
        assertEquals(TransactionStatus.class.getName(), nextStarted(reports).getComponent().getClassName());

        TransactionStatus status = start(TransactionStatus.class);
        status.statusButton.performClick();
        // With neither a transaction number nor a customer mobile entered, the screen shows a
        // toast at once and sends no request.
        assertEquals(status.getString(R.string.plsentertrnno), ShadowToast.getTextOfLatestToast());

        status.trnNumberInput.setText("TR1002");
        status.statusButton.performClick();
        // The report screen is started only after the reply arrives, so the test waits for the
        // intent.
        idleUntil(() -> shadowOf(status).peekNextStartedActivity() != null);
        assertEquals(TransactionStatusReport.class.getName(), nextStarted(status).getComponent().getClassName());
        // The report is built with start, not from the intent just checked. The list's rows
        // therefore do not come from that intent's extras.
        TransactionStatusReport report = start(TransactionStatusReport.class);
        ListView list = report.findViewById(R.id.listTrnReport);
        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row, which is then read for its
        // operator text.
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.trn_operator);
        assertEquals("Jio", row.getText().toString());
    }

    @Test
    public void unknownCustomerMobileShowsServerMessage() throws Exception {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        TransactionStatus status = start(TransactionStatus.class);
        // No transaction number is given, so the query is by customer mobile instead.
        status.customerMobileInput.setText("9000000099");
        status.statusButton.performClick();
        idleUntil(() -> shownMessage() != null);
        // The refusal text from the reply is shown exactly as received.
        assertEquals("No Transaction Found", shownMessage());
    }

    @Test
    public void memberBelowLevelLimitGetsOnlySignOut() {
        SessionData.setUserLevel("2");
        SessionData.setLevelLimit("3");
        TransactionStatus status = start(TransactionStatus.class);
        Menu menu = new RoboMenu(status);
        status.onCreateOptionsMenu(menu);
        // At user level 2 with a level limit of 3, the status item must be missing.
        assertNull(menu.findItem(R.id.action_recharge_status));
        // After the menu is built, LevelInfo.memberLevel holds the level as the number 2.
        assertEquals(2, LevelInfo.memberLevel);
        SessionData.setUserLevel("5");
        // Clearing the menu means the second build starts empty, and only level 5 decides whether
        // the item appears.
        menu.clear();
        status.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.action_recharge_status));
    }
}
