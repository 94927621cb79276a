/*
 * Checks LoginActivity. A wrong password shows the server's message, while a right one fills
 * SessionData, the operator list and the stored mobile before HomePage starts. A five-digit mobile
 * is refused at once. The password field flags disallowed characters and shows its text only while
 * pressed near its right edge.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;

import com.allmodulelib.data.SessionData;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    /**
     * Laying the field out at 600 by 50 gives it a width, so the touch at x 590, 10 px from the
     * right edge, lands where the screen is expected to react with show and hide.
     */
    static void touch(LoginActivity login, int action) {
        login.passwordInput.layout(0, 0, 600, 50);
        login.passwordInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 590, 10, 0));
    }

    @Test
    public void wrongPasswordShowsServerMessageThenLoginFillsSession() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.mobileInput.setText("9876543210");
        login.passwordInput.setText("wrong");
        login.loginButton.performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Invalid Mobile Number or Password", shownMessage());

        login.passwordInput.setText("pass123");
        login.loginButton.performClick();
        idleUntil(() -> login.isFinishing());
        assertEquals(HomePage.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("1234", SessionData.getSmsPassword());
        assertEquals("1500.00|250.00", SessionData.getBalance());
        assertEquals("5", SessionData.getUserLevel());
        assertEquals("3", SessionData.getLevelLimit());
        assertTrue(SessionData.isPinRequired());
        assertEquals("9999988888", BaseActivity.smsCenterNumber);
        assertEquals(4, login.getOperatorList(login).size());
        assertEquals("9876543210", login.sessionManage.getMobile());
    }

    @Test
    public void shortMobileIsRefusedBeforeAnyRequest() {
        LoginActivity login = start(LoginActivity.class);
        login.mobileInput.setText("98765");
        login.passwordInput.setText("pass123");
        login.loginButton.performClick();
        // The toast is read without any idling, so the length check happens on the click itself,
        // before any request.
        assertEquals(login.getString(R.string.plsenterdigitmobno), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordCharsAreCheckedAndEyeShowsPassword() {
        LoginActivity login = start(LoginActivity.class);
        login.passwordInput.setText("ab<c");
        // No button is pressed here; the message follows from entering "ab<c" alone.
        assertEquals(login.getString(R.string.pwd_errormsg), shownMessage());

        touch(login, MotionEvent.ACTION_DOWN);
        assertEquals(InputType.TYPE_CLASS_TEXT, login.passwordInput.getInputType());
        touch(login, MotionEvent.ACTION_UP);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.passwordInput.getInputType());
    }
}
