package com.allmodulelib;

/** The member's level and the level a screen's full menu needs, as screens last set them. */
public class AppState {
    public static int userLevel;
    public static int levelLimit;
}
