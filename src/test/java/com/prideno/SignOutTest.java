/*
 * Checks both ways of signing out: ReportList's options menu item and the local "drawer_menu"
 * broadcast handled by SMSActivityList. Both must start LoginEnquiryTab.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class SignOutTest extends AppTestBase {

    @Test
    public void signOutMenuEndsAtLoginEnquiry() {
        ReportList reports = start(ReportList.class);
        reports.onOptionsItemSelected(new RoboMenuItem(R.id.action_signout));
        assertEquals(LoginEnquiryTab.class.getName(), nextStarted(reports).getComponent().getClassName());
    }

    @Test
    public void drawerMenuBroadcastSignsOutOnlyOnLogoutLabel() {
        SMSActivityList screen = start(SMSActivityList.class);
        Intent other = new Intent("drawer_menu").putExtra("menu_name", "Settings");
        // sendBroadcastSync delivers the broadcast before returning, so the started intent can be
        // checked without idling. A menu name other than the logout label must start nothing.
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(other);
        assertEquals(null, nextStarted(screen));
        // The label is compared with the btn_logout string resource, so the test follows that text
        // rather than a fixed one.
        Intent logout = new Intent("drawer_menu").putExtra("menu_name", screen.getString(R.string.btn_logout));
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(logout);
        assertEquals(LoginEnquiryTab.class.getName(), nextStarted(screen).getComponent().getClassName());
    }
}
