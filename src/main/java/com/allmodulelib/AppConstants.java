package com.allmodulelib;

/** Constants shared by the app and its modules. */
public class AppConstants {
    /** Separates the values of the balance string, e.g. "1500.00|250.00". */
    public static final char separatorChar = '|';
}
