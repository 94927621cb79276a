/*
 * Tests the money transfer hub, TSDMTHomePage, whose list positions lead to the remitter page, the
 * beneficiary pager, a send dialog and three report pages. home sets the remitter mobile in the
 * transfer module's own SessionData before opening the hub, so each test picks the remitter the
 * pages load. The tests cover a one-time OTP for a new remitter, a transfer limited by the main
 * balance, and reports split by type.
 */
package com.prideno;

import static com.prideno.SettingsJobsTest.open;
import static com.prideno.SettingsJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.prinefen.session.SessionData;
import com.prinefen.ui.BeneficiaryPage;
import com.prinefen.ui.RemitterPage;
import com.prinefen.ui.TransferReportPage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

public class MoneyTransferTest extends AppTestBase {

    static TSDMTHomePage home(String remitter) throws Exception {
        SessionData.setMobile(remitter);
        return open(TSDMTHomePage.class);
    }

    @Test
    public void remitterPassesOtpOnce() throws Exception {
        // Seeding one beneficiary and page index 1 lets the test see a verified OTP reset both, to
        // an empty list and 0.
        BeneficiaryPage.beneficiaries.add(new JSONObject());
        SessionData.setPageIndex(1);
        RemitterPage page = open(home(""), R.id.mt_list, 0, RemitterPage.class);
        EditText mobile = page.findViewById(R.id.remitter_mobile);
        mobile.setText("900002222");
        page.findViewById(R.id.btn_get_otp).performClick();
        assertEquals(page.getString(R.string.plsenterdigitmobno), ShadowToast.getTextOfLatestToast());

        mobile.setText("9000022222");
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        // The OTP is not put into the field, so stdout is captured while it is sent and the code
        // is read from what was printed.
        System.setOut(new PrintStream(sms, true));
        page.findViewById(R.id.btn_get_otp).performClick();
        idleUntil(() -> "OTP Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) page.findViewById(R.id.otp)).getText().toString());
        // Stdout is restored before the captured text is used. The greedy regex then keeps the
        // digits after the last ": ", so output ending "code: 123456" yields "123456".
        System.setOut(out);
        ((EditText) page.findViewById(R.id.otp)).setText(sms.toString().replaceAll("(?s).*: (\\d+).*", "$1"));
        View verify = page.findViewById(R.id.btn_verify);
        verify.performClick();
        idleUntil(() -> !verify.isEnabled());
        assertEquals("9000022222 0 0", SessionData.getMobile() + " " + SessionData.getPageIndex() + " " + BeneficiaryPage.beneficiaries.size());
        // After three seconds of main-looper time the same code is tried again and refused, so an
        // OTP passes only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        verify.performClick();
        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferGoesToChosenBeneficiaryWithinBalance() throws Exception {
        TSDMTHomePage home = home("9000011111");
        ViewPager pager = open(home, R.id.mt_list, 1, BeneficiaryPage.class).findViewById(R.id.beneficiary_pager);
        idleUntil(() -> pager.getChildCount() == 2);
        pager.getChildAt(1).performClick();

        shadowOf((ListView) home.findViewById(R.id.mt_list)).performItemClick(2);
        // Idling lets the dialog fragment's transaction commit before it is looked up by its
        // "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) home.getFragmentManager().findFragmentByTag("dialog")).getView();
        View send = dialog.findViewById(R.id.btn_send);
        send.performClick();
        assertEquals(home.getString(R.string.plsenteramnt), ShadowToast.getTextOfLatestToast());
        EditText amount = dialog.findViewById(R.id.amount);
        // 1500.01 is one hundredth over the 1500.00 main balance and is refused; 100 then leaves
        // 1400.00.
        amount.setText("1500.01");
        send.performClick();
        shows("Insufficient Balance");
        amount.setText("100");
        send.performClick();
        shows("Transferred 100.00 to Meena Iyer, TRN MT2001, balance 1400.00");
    }

    @Test
    public void reportsListRemitterTransfersByType() throws Exception {
        TSDMTHomePage home = home("9000011111");
        String found = "";
        for (int position = 3; position < 6; position++) {
            ListView list = open(home, R.id.mt_list, position, TransferReportPage.class).findViewById(R.id.hubList);
            idleUntil(() -> list.getAdapter() != null);
            // Each list adds its row count and the first word of its first row, so a single row
            // starting MT1002 adds "1MT1002 ".
            found += list.getAdapter().getCount() + list.getAdapter().getItem(0).toString().split(" ")[0] + " ";
        }
        assertEquals("1MT1002 2MT1001 1MT1001 ", found);
    }
}
