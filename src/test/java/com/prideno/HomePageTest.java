/*
 * Drives the home screen against a signed-in session: signedIn seeds SessionData and the stored
 * login, then the tests check the balances HomePage shows, where the hub list leads and both
 * outcomes of the refresh button. The stored balance is a pipe-joined pair. The screen labels the
 * first part the main balance and the second the AEPS balance, so "1500.00|250.00" shows main
 * 1500.00 and AEPS 250.00.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.HelperLib.SessionManage;
import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomePageTest extends AppTestBase {

    /**
     * The password is a parameter so a test can store a login the server no longer accepts, as the
     * changed-password test does with "old".
     */
    static void signedIn(String password) {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        SessionData.setBalance("1.00|2.00");
        new SessionManage(RuntimeEnvironment.getApplication()).storeLogin("9876543210", password);
    }

    @Test
    public void homePageReadsBalanceAndOpensHubs() throws Exception {
        signedIn("pass123");
        HomePage home = start(HomePage.class);
        // The label is read right after start, so it reflects the seeded "1.00|2.00"; the server's
        // pair replaces the session value afterwards.
        assertEquals("Main balance: 1.00", home.mainBalanceText.getText().toString());
        idleUntil(() -> SessionData.getBalance().equals("1500.00|250.00"));
        assertEquals("1500.00|250.00", SessionData.getBalance());

        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(1);
        assertEquals(SMSActivityList.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void refreshGoesThroughSessionRefresh() throws Exception {
        signedIn("pass123");
        HomePage home = start(HomePage.class);
        SessionData.setBalance("1.00|2.00");
        home.findViewById(R.id.btn_refresh).performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals(home.getString(R.string.session_refreshed), shownMessage());
        assertEquals("AEPS balance: 250.00", ((TextView) home.findViewById(R.id.aeps_balance)).getText().toString());
    }

    @Test
    public void refreshWithChangedPasswordShowsServerMessage() throws Exception {
        signedIn("old");
        HomePage home = start(HomePage.class);
        home.findViewById(R.id.btn_refresh).performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Invalid Mobile Number or Password", shownMessage());
    }
}
