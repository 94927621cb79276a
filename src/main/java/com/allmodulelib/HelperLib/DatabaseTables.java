package com.allmodulelib.HelperLib;

/** Names of the app's local tables. */
public class DatabaseTables {
    /** Operators from the login reply: OprId, OprName, OprCode, SerType, SerCode. */
    public static final String operatorTable = "Operators";
    /** The SMS centre number from the login reply, in CellNo. */
    public static final String smsCenterTable = "SmsCenter";
}
