/*
 * Checks startup. The splash must open LoginEnquiryTab only after its time-out, which falls
 * between 1900 and 2100 ms of main-looper time. Entry 0 of the login hub must then open
 * LoginActivity.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginEnquiryAfterTwoSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        // idleFor moves the paused looper's clock forward and runs only the delayed tasks due by
        // then. At 1900 ms the splash must not have left yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted(splash));
        // The extra 200 ms brings the clock to 2100 ms, by which point the target activity must
        // have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginEnquiryTab.class.getName(), nextStarted(splash).getComponent().getClassName());

        LoginEnquiryTab tab = start(LoginEnquiryTab.class);
        ListView list = tab.findViewById(R.id.hubList);
        shadowOf(list).performItemClick(0);
        assertEquals(LoginActivity.class.getName(), nextStarted(tab).getComponent().getClassName());
    }
}
