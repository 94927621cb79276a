package com.allmodulelib.beans;

/** Session values under the name the beans callers use; the values are SessionData's. */
public class AppData extends com.allmodulelib.data.SessionData {
}
