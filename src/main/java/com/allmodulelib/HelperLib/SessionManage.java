/*
 * Keeps the login mobile and password and the messaging token in the private "session"
 * preferences, so they outlast the process; each getter returns "" when nothing was stored.
 */
package com.allmodulelib.HelperLib;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored login (mobile and password) and the messaging token, kept in SharedPreferences. */
public class SessionManage {
    final SharedPreferences preferences;

    public SessionManage(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void storeLogin(String mobile, String password) {
        // Both values go in one edit; apply saves them in the background without waiting for the
        // disk.
        preferences.edit().putString("mobile", mobile).putString("password", password).apply();
    }

    public String getMobile() {
        return preferences.getString("mobile", "");
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void storeFcmToken(String token) {
        preferences.edit().putString("fcm_token", token).apply();
    }

    public String getFcmToken() {
        return preferences.getString("fcm_token", "");
    }
}
