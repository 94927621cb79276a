/*
 * Tests the SMS hub screens, which send commands as text messages to the SMS centre number. Before
 * each test, the SMS pin is set to 1234, and the centre number is both assigned to BaseActivity
 * and saved through DatabaseHelper.saveLogin. Robolectric's ShadowSmsManager records each message
 * sent, and lastSms reads the latest one back as "number: text". Screens are opened from
 * SMSActivityList by entry index, using SettingsJobsTest.open.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.telephony.SmsManager;

import com.allmodulelib.HelperLib.DatabaseHelper;
import com.allmodulelib.data.SessionData;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

public class SmsScreensTest extends AppTestBase {
    /**
     * Each test instance takes its own shadow of the default SmsManager. Sent messages are read
     * back from this shadow.
     */
    ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

    @Before
    public void signedIn() throws Exception {
        SessionData.setSmsPassword("1234");
        // The assignment sets the static number and also passes it to saveLogin, so the screens
        // and the database both hold 9999988888.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).saveLogin(BaseActivity.smsCenterNumber = "9999988888", new JSONArray());
    }

    /** The screen the SMS hub's entry starts. */
    static <T extends Activity> T open(int entry, Class<T> screen) {
        return SettingsJobsTest.open(start(SMSActivityList.class), R.id.hubList, entry, screen);
    }

    static void click(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    String lastSms() {
        return sms.getLastSentTextMessageParams().getDestinationAddress() + ": " + sms.getLastSentTextMessageParams().getText();
    }

    @Test
    public void balanceQuerySendsPinToSmsCentre() {
        SMSCommonActivity screen = open(1, SMSCommonActivity.class);
        screen.pinText.setText("12");
        click(screen, R.id.btn_send);
        // A two-digit pin is refused before anything is sent.
        assertEquals(screen.getString(R.string.plsdigitsmspin), shownMessage());
        screen.pinText.setText("1234");
        click(screen, R.id.btn_send);
        // The message is the command followed by the pin, addressed to the centre number.
        assertEquals("9999988888: BALANCE 1234", lastSms());
    }

    @Test
    public void newSmsCentreIsStoredAndUsed() {
        SMSChangesmsCenter screen = open(4, SMSChangesmsCenter.class);
        screen.newNumberText.setText("90000");
        click(screen, R.id.btn_update);
        // A five-digit number is refused, and the stored centre number is left unchanged.
        assertEquals(screen.getString(R.string.plsenterdigitmobno), shownMessage());
        screen.newNumberText.setText("9000011111");
        click(screen, R.id.btn_update);
        // The accepted number is read back from the screen's own database helper.
        assertEquals("9000011111", screen.dbHelper.getSmsCenterNumber());
    }

    @Test
    public void complaintIsSentAndItsDeliveryShown() throws Exception {
        SMSComplaintRegstr screen = open(5, SMSComplaintRegstr.class);
        screen.trnNoField.setText("TR1004");
        screen.smsPinField.setText("4321");
        click(screen, R.id.btn_send);
        // A pin other than the session's 1234 is refused on the screen.
        assertEquals(screen.getString(R.string.invalid_smspin), shownMessage());
        screen.smsPinField.setText("1234");
        click(screen, R.id.btn_send);
        assertEquals("9999988888: COMPLAINT TR1004 1234", lastSms());
        // Sending the delivery PendingIntent with RESULT_OK stands for the network's delivery
        // report, which the screen shows as a toast.
        sms.getLastSentTextMessageParams().getDeliveryIntent().send(screen, Activity.RESULT_OK, null);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("SMS delivered", ShadowToast.getTextOfLatestToast());
    }

    static void sendDth(SMSDTH screen) {
        click(screen, R.id.btn_send);
        // The send button asks for confirmation first, and confirm presses the dialog's positive
        // button.
        SettingsJobsTest.confirm();
    }

    @Test
    public void dthAsksPermissionThenSends() {
        // With SEND_SMS denied, the first confirmed send must ask for the permission instead of
        // sending.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        SMSDTH screen = open(6, SMSDTH.class);
        screen.numberField.setText("1234567890");
        click(screen, R.id.btn_send);
        // The amount is checked while still empty, after the number has been filled in.
        assertEquals(screen.getString(R.string.plsenteramnt), shownMessage());
        screen.amountField.setText("300");
        screen.remarksField.setText("monthly");
        sendDth(screen);
        // The request code must be the screen's own smsPermissionRequest value.
        assertEquals(screen.smsPermissionRequest, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        // After the grant, a second send goes through. No permission result callback is invoked
        // here.
        sendDth(screen);
        // The DTH message orders its parts as number, amount, pin and remarks.
        assertEquals("9999988888: DTH 1234567890 300 1234 monthly", lastSms());
    }
}
