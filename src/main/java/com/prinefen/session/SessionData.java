/*
 * Holds the current session's values in static fields, so one copy is shared across the whole
 * process and lasts until overwritten or until the process ends. Each field has a static getter
 * and setter with no checks, and the fields are package-private, so classes in this package can
 * also write them directly. Nothing here is persisted.
 */
package com.prinefen.session;

import com.allmodulelib.AppConstants;

public class SessionData {

    /**
     * Strings start empty rather than null, so getters return "" until a setter runs; passing null
     * to a setter makes the getter return null.
     */
    static String deviceId = "";
    static String agentId = "";
    static String userName = "";
    static String password = "";
    static String apiKey = "";
    static String url = "";
    static String status = "";
    static String bankName = "";
    static String sessionId = "";
    static String role = "";
    static String mobile = "";
    static String token = "";
    static String label = "";
    /**
     * Starts at 0; setPageIndex accepts any int, negatives included, without range checks.
     */
    static int pageIndex = 0;
    /**
     * Takes AppConstants.separatorChar when the class loads; setSeparator changes it for every
     * later reader in the process.
     */
    static char separator = AppConstants.separatorChar;

    public static String getUserName() {
        return userName;
    }
    public static void setUserName(String userName) {
        SessionData.userName = userName;
    }
    public static void setSeparator(char separator) {
        SessionData.separator = separator;
    }
    public static void setPageIndex(int pageIndex) {
        SessionData.pageIndex = pageIndex;
    }
    public static char getSeparator() {
        return separator;
    }
    public static void setPassword(String password) {
        SessionData.password = password;
    }
    public static String getPassword() {
        return password;
    }
    public static void setApiKey(String apiKey) {
        SessionData.apiKey = apiKey;
    }
    public static String getApiKey() {
        return apiKey;
    }
    public static void setUrl(String url) {
        SessionData.url = url;
    }
    public static String getUrl() {
        return url;
    }
    public static void setDeviceId(String deviceId) {
        SessionData.deviceId = deviceId;
    }
    public static String getDeviceId() {
        return deviceId;
    }
    public static void setRole(String role) {
        SessionData.role = role;
    }
    public static String getRole() {
        return role;
    }
    public static void setAgentId(String agentId) {
        SessionData.agentId = agentId;
    }
    public static String getAgentId() {
        return agentId;
    }
    public static void setMobile(String mobile) {
        SessionData.mobile = mobile;
    }
    public static String getMobile() {
        return mobile;
    }
    public static void setToken(String token) {
        SessionData.token = token;
    }
    public static String getToken() {
        return token;
    }
    public static void setSessionId(String sessionId) {
        SessionData.sessionId = sessionId;
    }
    public static String getSessionId() {
        return sessionId;
    }
    public static void setStatus(String status) {
        SessionData.status = status;
    }
    public static String getStatus() {
        return status;
    }
    public static void setBankName(String bankName) {
        SessionData.bankName = bankName;
    }
    public static String getBankName() {
        return bankName;
    }
    public static void setLabel(String label) {
        SessionData.label = label;
    }
    public static int getPageIndex() {
        return pageIndex;
    }

    public static String getLabel() {
        return label;
    }
}
