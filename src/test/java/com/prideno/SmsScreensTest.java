package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.ListView;

import com.allmodulelib.HelperLib.DatabaseHelper;
import com.allmodulelib.data.SessionData;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

public class SmsScreensTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        SessionData.setSmsPassword("1234");
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        BaseActivity.smsCenterNumber = "9999988888";
        new DatabaseHelper(RuntimeEnvironment.getApplication()).saveLogin("9999988888", new JSONArray());
    }

    /** Taps the SMS hub's entry and starts the screen with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int entry) {
        SMSActivityList hub = start(SMSActivityList.class);
        shadowOf((ListView) hub.findViewById(R.id.hubList)).performItemClick(entry);
        Intent intent = nextStarted(hub);
        ActivityController<T> controller = (ActivityController<T>) Robolectric.buildActivity(
                (Class<T>) SMSActivityList.screens[entry], intent).setup();
        started.add(controller);
        return controller.get();
    }

    static ShadowSmsManager.TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balanceQuerySendsPinToSmsCentre() {
        SMSCommonActivity screen = open(1);
        screen.pinText.setText("12");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.plsdigitsmspin), shownMessage());
        screen.pinText.setText("1234");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals("BALANCE 1234", lastSms().getText());
        assertEquals("9999988888", lastSms().getDestinationAddress());
        assertEquals("Balance Qry SMS Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newSmsCentreIsStoredAndUsed() {
        SMSChangesmsCenter screen = open(4);
        assertEquals("9999988888", screen.currentNumberText.getText().toString());
        screen.newNumberText.setText("90000");
        screen.findViewById(R.id.btn_update).performClick();
        assertEquals(screen.getString(R.string.plsenterdigitmobno), shownMessage());
        screen.newNumberText.setText("9000011111");
        screen.findViewById(R.id.btn_update).performClick();
        assertEquals("9000011111", screen.dbHelper.getSmsCenterNumber());
        SMSCommonActivity lastRecharge = open(2);
        lastRecharge.pinText.setText("1234");
        lastRecharge.findViewById(R.id.btn_send).performClick();
        assertEquals("LRECHARGE 1234", lastSms().getText());
        assertEquals("9000011111", lastSms().getDestinationAddress());
    }

    @Test
    public void complaintIsSentAndItsDeliveryShown() throws Exception {
        SMSComplaintRegstr screen = open(5);
        screen.trnNoField.setText("TR1004");
        screen.smsPinField.setText("4321");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.invalid_smspin), shownMessage());
        screen.smsPinField.setText("1234");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals("COMPLAINT TR1004 1234", lastSms().getText());
        lastSms().getDeliveryIntent().send(screen, Activity.RESULT_OK, null);
        idleUntil(() -> "SMS delivered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("SMS delivered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dthAsksPermissionThenSends() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        SMSDTH screen = open(6);
        screen.numberField.setText("1234567890");
        screen.findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.plsenteramount), shownMessage());
        screen.amountField.setText("300");
        screen.remarksField.setText("monthly");
        screen.findViewById(R.id.btn_send).performClick();
        confirmDialog();
        assertEquals(screen.smsPermissionRequest, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertNull(lastSms());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        screen.findViewById(R.id.btn_send).performClick();
        confirmDialog();
        assertEquals("DTH 1234567890 300 1234 monthly", lastSms().getText());
        assertEquals(1, screen.listView.getAdapter().getCount());
        assertTrue(screen.sendCheckBox.isChecked());
    }
}
