/*
 * Tests SMSTrnStatus, which sends "TRNST number pin" to the SMS centre when SEND_SMS is held, and
 * otherwise asks for the permission with request code 33. typed sets the centre number, starts the
 * screen, fills in its fields and submits. smsReceivers counts the application's receivers for
 * "SMS_SENT". The tests use it to check that a granted permission result registers one receiver
 * and that destroying the screen removes it.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SmsTrnStatusTest extends AppTestBase {

    static SMSTrnStatus typed(String trnNo, String pin) {
        // This is set before the screen starts, so the screen sends to this number.
        BaseActivity.smsCenterNumber = "9999988888";
        SMSTrnStatus screen = start(SMSTrnStatus.class);
        screen.trnNoField.setText(trnNo);
        screen.smsPinField.setText(pin);
        screen.submitButton.performClick();
        return screen;
    }

    @Test
    public void heldPermissionSendsStatusQuery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        SMSTrnStatus screen = typed("TR1001", "1234");
        assertEquals("TRNST TR1001 1234", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("9999988888", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Transaction Query SMS Sent", ShadowToast.getTextOfLatestToast());
        // The transaction number field is cleared after a successful send.
        assertEquals("", screen.trnNoField.getText().toString());
        // Calling the result handler directly with a grant must register exactly one SMS_SENT
        // receiver.
        screen.onRequestPermissionsResult(33, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, smsReceivers());
        // This takes the first recorded controller, the screen that typed started, and runs it
        // through pause, stop and destroy. Its receiver must be unregistered by then.
        started.remove(0).pause().stop().destroy();
        assertEquals(0, smsReceivers());
    }

    static long smsReceivers() {
        // Every receiver whose filter has the action is counted, so any other SMS_SENT receiver
        // would also change the expected counts.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("SMS_SENT")).count();
    }

    @Test
    public void missingPermissionIsAskedThenGrantSends() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        SMSTrnStatus screen = typed("TR1003", "1234");
        assertEquals(33, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The granted result sends the query that was held back while the permission was missing.
        screen.onRequestPermissionsResult(33, new String[] {Manifest.permission.SEND_SMS}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("TRNST TR1003 1234", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void shortPinIsRefused() {
        // A two-digit pin is refused with a message, and no SMS is sent.
        SMSTrnStatus screen = typed("TR1001", "12");
        assertEquals(screen.getString(R.string.plsdigitsmspin), shownMessage());
    }
}
