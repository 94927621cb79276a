package com.allmodulelib.model;

/** The last reply's status under the name its callers use; the values are SessionData's. */
public class ResponseStatus extends com.allmodulelib.data.SessionData {
}
