/*
 * Stand-in for the cloud messaging client: gives this install one random token, made on first use
 * and kept for the life of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /** This install's messaging token. */
    public String getToken() {
        return token;
    }
}
