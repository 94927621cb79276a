/*
 * Checks that the uncaught-exception handler installed by the screens logs a crash under the
 * CrashLogger tag and passes it to the handler that was the default before. The crash must reach
 * that earlier handler exactly once.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prideno.handler.CrashHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class CrashHandlerTest extends AppTestBase {

    @Test
    public void crashIsLoggedAndPassedOnOnce() {
        List<Throwable> passedOn = new ArrayList<>();
        // This lambda becomes the default that CrashHandler captures as its earlier handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
        start(HomePage.class);
        // Two screens are started. If each had wrapped the handler before it, the crash would
        // reach passedOn twice, so the single-entry list proves it is installed once.
        start(TransactionStatus.class);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), passedOn);
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("CrashLogger");
        // The latest CrashLogger log entry must carry the very same Throwable.
        assertEquals(crash, logged.get(logged.size() - 1).throwable);
    }
}
