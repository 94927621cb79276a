/*
 * Drives the settings, enquiry and news screens through Robolectric. The helpers click a list
 * entry, check which activity the resulting intent names, and then build that activity from the
 * same intent. Each built activity's controller is recorded in the shared started list. login runs
 * LoginTask and waits until SessionData holds status code "0". For this reason, tests that check
 * stored data first clear one SessionData field and then log in again, which shows the value came
 * back from the service rather than staying in memory. SmsScreensTest reuses open and confirm from
 * this class.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.LoginTask;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsJobsTest extends AppTestBase {

    /** Clicks the entry of from's list and starts the screen it opens. */
    static <T extends Activity> T open(Activity from, int list, int position, Class<T> screen) {
        // The click only records the intent the list's listener sends; no activity runs until next
        // builds it from that intent.
        shadowOf((ListView) from.findViewById(list)).performItemClick(position);
        return next(from, screen);
    }

    /** Starts the screen that from started, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        // Fails at once if the click led to another screen, before the wrong activity would be
        // built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the sent intent keeps any extras the source screen put on it, and setup() takes
        // the new activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Recording the controller lets tests drive later lifecycle steps; SmsTrnStatusTest takes
        // one back with started.remove(0) to pause, stop and destroy it.
        started.add(controller);
        return controller.get();
    }

    /** Logs in and opens screen from the home page. */
    static <T extends Activity> T open(Class<T> screen) throws Exception {
        login();
        // The position is the screen's index in HomePage.screens. This relies on that array having
        // the same order as the hub list's entries.
        return open(start(HomePage.class), R.id.hubList, Arrays.asList(HomePage.screens).indexOf(screen), screen);
    }

    static void shows(String message) throws Exception {
        // The second assert reports the message actually shown if the wait ends without a match.
        idleUntil(() -> message.equals(shownMessage()));
        assertEquals(message, shownMessage());
    }

    /** Presses the positive button of the latest dialog. */
    static void confirm() {
        // -1 is DialogInterface.BUTTON_POSITIVE. Idling the main looper afterwards runs any work
        // that the button's handler posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok(String message) throws Exception {
        shows(message);
        confirm();
    }

    static void login() throws Exception {
        // Clearing the code first means the wait below cannot pass on a "0" left over from an
        // earlier login.
        SessionData.setStatusCode("");
        // The result callback is left empty because completion is detected through SessionData's
        // status code.
        new LoginTask(RuntimeEnvironment.getApplication(), r -> { }, "9876543210", "pass123", "").callService("Login");
        idleUntil(() -> SessionData.getStatusCode().equals("0"));
    }

    @Test
    public void enquiryNeedsMemberType() throws Exception {
        // Entry 1 of the login hub list opens the enquiry form.
        Enquiry enquiry = open(start(LoginEnquiryTab.class), R.id.hubList, 1, Enquiry.class);
        enquiry.nameInput.setText("Mohan");
        enquiry.mobileInput.setText("9800011122");
        View submit = enquiry.findViewById(R.id.btn_enquiry);
        submit.performClick();
        // Without a member type, the form is refused locally and the message is shown at once, so
        // no wait is needed.
        assertEquals(enquiry.getString(R.string.plsselectmtype), shownMessage());

        // The click opens a chooser dialog. Idling lets it appear before item 1 is picked from it.
        Enquiry.memberTypeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        submit.performClick();
        ok("Enquiry 1 of Mohan registered");
        // The name field is emptied once the server accepts the enquiry.
        assertEquals("", enquiry.nameInput.getText().toString());
    }

    @Test
    public void newsOfMemberTypeOnTicker() throws Exception {
        login();
        HomePage home = start(HomePage.class);
        home.findViewById(R.id.news).performClick();
        idleUntil(home::isFinishing);
        NewsTickerActivity ticker = next(home, NewsTickerActivity.class);
        // The ticker joins the news for all members with the news for this member's type, each
        // shown as "date: text" and separated by three spaces.
        assertEquals("05/03/2024: Down Sunday 2-4 AM   04/03/2024: Jio 0.5% extra",
                ((TextView) ticker.findViewById(R.id.news_text)).getText().toString());
        ticker.onBackPressed();
        // Going back from the ticker must start HomePage again, because home finished itself when
        // it opened the ticker.
        next(ticker, HomePage.class);
    }

    @Test
    public void smsPinChanges() throws Exception {
        // Entry 3 of the settings list opens the SMS pin change screen.
        ChangeSmspin screen = open(open(settingList.class), R.id.list_report, 3, ChangeSmspin.class);
        EditText newPin = screen.findViewById(R.id.newsmspin);
        View submit = screen.findViewById(R.id.btn_changesmspin);
        ((EditText) screen.findViewById(R.id.oldsmspin)).setText("1234");
        newPin.setText("1234");
        submit.performClick();
        // An old pin equal to the new one is refused on the screen before any request is sent.
        assertEquals("New SMS Pin must not same as Old SMS Pin", shownMessage());

        newPin.setText("4321");
        submit.performClick();
        ok("SMS Pin changed");
        // Clearing the pin forces the next login to supply the pin the server stored, which is
        // expected to be 4321.
        SessionData.setSmsPassword("");
        login();
        assertEquals("4321", SessionData.getSmsPassword());
    }

    @Test
    public void selfBankEntryReturnsToSettings() throws Exception {
        settingList settings = open(settingList.class);
        // The self bank entry is the last item of menuItems, so its position is derived from the
        // array length rather than fixed.
        SelfBankMaster master = open(settings, R.id.list_report, settings.menuItems.length - 1, SelfBankMaster.class);
        master.onBackPressed();
        // Going back starts settingList explicitly instead of only finishing the screen.
        assertEquals(settingList.class.getName(), nextStarted(master).getComponent().getClassName());
    }

    @Test
    public void profileIsStoredForNextLogin() throws Exception {
        EditProfile profile = open(open(settingList.class), R.id.list_report, 0, EditProfile.class);
        View submit = profile.findViewById(R.id.btn_editprofile);
        profile.firstNameField.setText("");
        submit.performClick();
        // An empty first name is refused before any request is sent.
        assertEquals(profile.getString(R.string.plsenterfname), shownMessage());

        profile.firstNameField.setText("Ravi");
        profile.cityField.setText("Pune");
        profile.stateSpinner.setSelection(2);
        submit.performClick();
        // The last name "Kumar" is the stored value, since only the first name was edited.
        ok("Profile of Ravi Kumar updated");
        assertTrue(profile.isFinishing());
        SessionData.setCity("");
        login();
        assertEquals("Pune", SessionData.getCity());
        // Spinner position 2 comes back as state id 3, so the positions are one below the ids.
        assertEquals(3, SessionData.getStateId());
    }
}
