package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.GetBalanceTask;
import com.allmodulelib.tasks.LoginTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsJobsTest extends AppTestBase {

    static <T extends Activity> T open(Activity from, int listId, int position, Class<T> screen) {
        shadowOf((ListView) from.findViewById(listId)).performItemClick(position);
        assertEquals(screen.getName(), nextStarted(from).getComponent().getClassName());
        return start(screen);
    }

    static void awaitMessage(String start) throws Exception {
        idleUntil(() -> String.valueOf(shownMessage()).startsWith(start));
        assertTrue(shownMessage(), shownMessage().startsWith(start));
    }

    static void clickOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login() throws Exception {
        SessionData.setStatusCode("");
        new LoginTask(RuntimeEnvironment.getApplication(), r -> { }, "9876543210", "pass123", "").callService("Login");
        idleUntil(() -> SessionData.getStatusCode().equals("0"));
    }

    static String balanceStatus(String pin) throws Exception {
        SessionData.setSmsPassword(pin);
        SessionData.setStatusCode("");
        new GetBalanceTask(RuntimeEnvironment.getApplication(), balances -> { }).callService("GetBalance");
        idleUntil(() -> !SessionData.getStatusCode().isEmpty());
        return SessionData.getStatusCode();
    }

    @Test
    public void enquiryNeedsMemberTypeIsStoredAndClearsForm() throws Exception {
        Enquiry enquiry = open(start(LoginEnquiryTab.class), R.id.hubList, 1, Enquiry.class);
        enquiry.nameInput.setText("Mohan");
        enquiry.mobileInput.setText("9800011122");
        enquiry.cityInput.setText("Surat");
        enquiry.findViewById(R.id.btn_enquiry).performClick();
        assertEquals(enquiry.getString(R.string.plsselectmtype), shownMessage());

        Enquiry.memberTypeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        enquiry.findViewById(R.id.btn_enquiry).performClick();
        awaitMessage("Thank you Mohan, your enquiry no. 1 is registered. We will call you on 9800011122.");
        clickOk();
        assertEquals("", enquiry.cityInput.getText().toString());
        assertEquals(enquiry.getString(R.string.mtype), Enquiry.memberTypeView.getText().toString());
    }

    @Test
    public void enquiryWithShortMobileShowsServerMessage() throws Exception {
        Enquiry enquiry = start(Enquiry.class);
        enquiry.nameInput.setText("Mohan");
        enquiry.mobileInput.setText("98000");
        Enquiry.memberTypeView.setText("Retailer");
        enquiry.findViewById(R.id.btn_enquiry).performClick();
        awaitMessage("Please enter your name and 10 digit mobile number");
    }

    @Test
    public void newsForTheMemberTypeRunsOnTickerAndBackReturnsHome() throws Exception {
        login();
        HomePage home = start(HomePage.class);
        home.findViewById(R.id.news).performClick();
        idleUntil(home::isFinishing);
        assertEquals(NewsTickerActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        NewsTickerActivity ticker = start(NewsTickerActivity.class);
        assertEquals("05/03/2024: Recharge service will be down on Sunday 2 AM to 4 AM   04/03/2024: Extra 0.5% discount on Jio this week",
                ((TextView) ticker.findViewById(R.id.news_text)).getText().toString());
        ticker.onBackPressed();
        assertEquals(HomePage.class.getName(), nextStarted(ticker).getComponent().getClassName());
    }

    @Test
    public void themeEntryShiftsOnlyTheEntriesAfterIt() {
        SessionData.setUserLevel("5");
        SessionData.setLevelLimit("3");
        SessionData.setThemeFlag("1");
        settingList settings = start(settingList.class);
        assertEquals(6, ((ListView) settings.findViewById(R.id.list_report)).getCount());
        shadowOf((ListView) settings.findViewById(R.id.list_report)).performItemClick(4);
        assertNull(nextStarted(settings));
        open(settings, R.id.list_report, 3, ChangeSmspin.class);

        SessionData.setThemeFlag("0");
        settings = start(settingList.class);
        assertEquals(5, ((ListView) settings.findViewById(R.id.list_report)).getCount());
        open(settings, R.id.list_report, 0, EditProfile.class);
    }

    @Test
    public void smsPinChangeIsCheckedAndLaterRequestsNeedTheNewPin() throws Exception {
        login();
        settingList settings = open(start(HomePage.class), R.id.hubList, 2, settingList.class);
        ChangeSmspin screen = open(settings, R.id.list_report, 3, ChangeSmspin.class);
        EditText oldPin = screen.findViewById(R.id.oldsmspin);
        EditText newPin = screen.findViewById(R.id.newsmspin);
        oldPin.setText("1234");
        newPin.setText("1234");
        screen.findViewById(R.id.btn_changesmspin).performClick();
        assertEquals("New SMS Pin must not same as Old SMS Pin", shownMessage());

        newPin.setText("4321");
        screen.findViewById(R.id.btn_changesmspin).performClick();
        awaitMessage("Your SMS Pin is changed successfully");
        assertEquals("4321", SessionData.getSmsPassword());
        clickOk();
        assertEquals("", newPin.getText().toString());
        assertEquals("1", balanceStatus("1234"));
        assertEquals("0", balanceStatus("4321"));
    }

    @Test
    public void profileEditIsCheckedStoredAndReturnedAtNextLogin() throws Exception {
        login();
        settingList settings = open(start(HomePage.class), R.id.hubList, 2, settingList.class);
        EditProfile profile = open(settings, R.id.list_report, 0, EditProfile.class);
        idleUntil(() -> profile.stateSpinner.getAdapter() != null);
        assertEquals("Bengaluru", profile.cityField.getText().toString());
        assertEquals("Karnataka", profile.stateSpinner.getSelectedItem().toString());
        profile.firstNameField.setText("");
        profile.findViewById(R.id.btn_editprofile).performClick();
        assertEquals(profile.getString(R.string.plsenterfname), shownMessage());

        profile.firstNameField.setText("Ravi");
        profile.cityField.setText("Pune");
        profile.stateSpinner.setSelection(2);
        profile.findViewById(R.id.btn_editprofile).performClick();
        awaitMessage("Profile of Ravi Kumar updated successfully");
        clickOk();
        assertTrue(profile.isFinishing());
        SessionData.setCity("");
        login();
        assertEquals("Pune", SessionData.getCity());
        assertEquals(3, SessionData.getStateId());
    }
}
