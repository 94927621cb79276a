/*
 * Stand-in for the crash-report service's client: it writes each reported exception to the log
 * instead of sending it.
 */
package lib.crash.report;

import android.util.Log;

public class CrashLogger {

    /** Records a caught or uncaught exception. */
    public static void logException(Throwable e) {
        Log.e("CrashLogger", "Crash reported", e);
    }
}
