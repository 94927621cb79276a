package com.allmodulelib.model;

/** Session values under the name the model callers use; the values are SessionData's. */
public class SessionInfo extends com.allmodulelib.data.SessionData {
}
