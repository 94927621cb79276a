package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;
import com.prinefen.ui.BeneficiaryPage;
import com.prinefen.ui.RemitterPage;
import com.prinefen.ui.TransferReportPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

public class MoneyTransferTest extends AppTestBase {

    /** Money transfer home, reached from HomePage, with the member signed in and the remitter set. */
    static TSDMTHomePage home(String remitter) {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        SessionData.setBalance("1.00|2.00");
        com.prinefen.session.SessionData.setMobile(remitter);
        HomePage home = start(HomePage.class);
        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(2);
        assertEquals(TSDMTHomePage.class.getName(), nextStarted(home).getComponent().getClassName());
        return start(TSDMTHomePage.class);
    }

    /** Taps the entry at position and starts the screen it opens. */
    static <T extends Activity> T open(TSDMTHomePage home, int position, Class<T> screen) {
        shadowOf((ListView) home.findViewById(R.id.mt_list)).performItemClick(position);
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Test
    public void remitterPassesTheOtpTextedToIt() throws Exception {
        RemitterPage page = open(home(""), 0, RemitterPage.class);
        EditText mobile = page.findViewById(R.id.remitter_mobile);
        mobile.setText("900002222");
        page.findViewById(R.id.btn_get_otp).performClick();
        assertEquals(page.getString(R.string.plsenterdigitmobno), ShadowToast.getTextOfLatestToast());

        mobile.setText("9000022222");
        PrintStream out = System.out;
        ByteArrayOutputStream texted = new ByteArrayOutputStream();
        System.setOut(new PrintStream(texted, true));
        try {
            page.findViewById(R.id.btn_get_otp).performClick();
            idleUntil(() -> "OTP Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setOut(out);
        }
        ((EditText) page.findViewById(R.id.otp)).setText(texted.toString().replaceAll("(?s).*9000022222: (\\d+).*", "$1"));
        TextView verify = page.findViewById(R.id.btn_verify);
        verify.performClick();
        idleUntil(() -> com.prinefen.session.SessionData.getMobile().equals("9000022222"));
        assertEquals("9000022222", com.prinefen.session.SessionData.getMobile());
        assertEquals(page.getString(R.string.verified), verify.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(verify.isEnabled());
    }

    @Test
    public void usedOtpFails() throws Exception {
        RemitterPage page = open(home(""), 0, RemitterPage.class);
        ((EditText) page.findViewById(R.id.remitter_mobile)).setText("9000011111");
        ((EditText) page.findViewById(R.id.otp)).setText("123456");
        TextView verify = page.findViewById(R.id.btn_verify);
        verify.performClick();
        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.failed), verify.getText().toString());
        assertEquals("", com.prinefen.session.SessionData.getMobile());
    }

    @Test
    public void transferGoesToTheChosenBeneficiaryWithinTheBalance() throws Exception {
        TSDMTHomePage home = home("9000011111");
        BeneficiaryPage beneficiaries = open(home, 1, BeneficiaryPage.class);
        ViewPager pager = beneficiaries.findViewById(R.id.beneficiary_pager);
        idleUntil(() -> pager.getChildCount() == 2);
        pager.getChildAt(1).performClick();
        assertEquals("Meena Iyer chosen", ShadowToast.getTextOfLatestToast());

        shadowOf((ListView) home.findViewById(R.id.mt_list)).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getFragmentManager().findFragmentByTag("dialog");
        assertEquals("Meena Iyer", ((TextView) dialog.getView().findViewById(R.id.beneficiary)).getText().toString());
        dialog.getView().findViewById(R.id.btn_send).performClick();
        assertEquals(home.getString(R.string.plsenteramount), ShadowToast.getTextOfLatestToast());
        EditText amount = dialog.getView().findViewById(R.id.amount);
        amount.setText("1500.01");
        dialog.getView().findViewById(R.id.btn_send).performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Insufficient Balance", shownMessage());
        amount.setText("100");
        dialog.getView().findViewById(R.id.btn_send).performClick();
        idleUntil(() -> String.valueOf(shownMessage()).startsWith("Transferred"));
        assertEquals("Transferred 100.00 to Meena Iyer, TRN MT2001, balance 1400.00", shownMessage());
    }

    @Test
    public void reportsListTheRemittersTransfersByType() throws Exception {
        TSDMTHomePage home = home("9000011111");
        int[] expected = {0, 0, 0, 1, 2, 1};
        for (int position = 3; position < 6; position++) {
            ListView list = open(home, position, TransferReportPage.class).findViewById(R.id.hubList);
            idleUntil(() -> list.getAdapter() != null);
            assertEquals(expected[position], list.getAdapter().getCount());
        }
    }

    @Test
    public void beneficiariesNeedAKnownRemitter() throws Exception {
        open(home("9000099999"), 1, BeneficiaryPage.class);
        idleUntil(() -> shownMessage() != null);
        assertEquals("Remitter Not Found", shownMessage());
    }
}
