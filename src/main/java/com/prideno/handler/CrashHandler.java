package com.prideno.handler;

import android.app.Activity;

import lib.crash.report.CrashLogger;

/**
 * Default handler for uncaught exceptions, installed once by the screens: records the crash through
 * CrashLogger, then hands it to the handler that was the default before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    final Activity activity;
    final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Activity activity) {
        this.activity = activity;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        CrashLogger.logException(e);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, e);
        }
    }
}
