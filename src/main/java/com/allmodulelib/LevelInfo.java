package com.allmodulelib;

/** Member level and minimum level that TransactionStatus loads and the report screens compare. */
public class LevelInfo {
    public static int memberLevel;
    public static int minimumLevel;
}
