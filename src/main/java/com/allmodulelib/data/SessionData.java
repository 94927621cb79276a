/*
 * Holds the session's values in static fields, so every screen and task reads the same copy and
 * each new setter call overwrites it. ServiceTask writes statusCode and statusMessage after each
 * reply, before the task's own handling runs. The getters return "", false or 0 until a value is
 * set.
 */
package com.allmodulelib.data;

/**
 * The app's one holder of session values: the last reply's status, and what login put in the
 * session. All fields are static and shared by every screen until login or a refresh replaces them.
 */
public class SessionData {
    /**
     * "0" after a successful reply; ServiceTask sets "1" when the request fails or the reply
     * cannot be read, and "" means no reply has arrived yet.
     */
    static String statusCode = "";
    /**
     * The reply's STMSG as text; for report replies this is the row array's JSON text, and after a
     * failure it is the app's error message.
     */
    static String statusMessage = "";
    /**
     * ServiceTask.memberRequest puts this in every MRREQ together with smsPassword.
     */
    static String mobileNo = "";
    /**
     * BasePage.isValidPin compares an entered pin with this value; a request built before it is
     * set carries an empty SMSPWD.
     */
    static String smsPassword = "";
    /** Main and AEPS balances, joined by AppConstants.separatorChar. */
    static String balance = "";
    static String memberType = "";
    static String userLevel = "";
    static String levelLimit = "";
    static String themeFlag = "";
    static String rechargeModeFlag = "";
    static boolean pinRequired;
    static String firstName = "";
    static String lastName = "";
    static String email = "";
    static String firmName = "";
    static String address = "";
    static String pincode = "";
    static String city = "";
    static int stateId;
    static String voucherData = "";

    /**
     * Callbacks read this after onDone to tell success ("0") from failure.
     */
    public static String getStatusCode() {
        return statusCode;
    }
    /**
     * Set before onSuccess runs, so onSuccess and the callback both see the current reply's code.
     */
    public static void setStatusCode(String statusCode) {
        SessionData.statusCode = statusCode;
    }
    public static String getStatusMessage() {
        return statusMessage;
    }
    public static void setStatusMessage(String statusMessage) {
        SessionData.statusMessage = statusMessage;
    }
    public static String getMobileNo() {
        return mobileNo;
    }
    public static void setMobileNo(String mobileNo) {
        SessionData.mobileNo = mobileNo;
    }
    public static String getSmsPassword() {
        return smsPassword;
    }
    public static void setSmsPassword(String smsPassword) {
        SessionData.smsPassword = smsPassword;
    }
    public static String getBalance() {
        return balance;
    }
    public static void setBalance(String balance) {
        SessionData.balance = balance;
    }
    public static String getMemberType() {
        return memberType;
    }
    public static void setMemberType(String memberType) {
        SessionData.memberType = memberType;
    }
    public static String getUserLevel() {
        return userLevel;
    }
    public static void setUserLevel(String userLevel) {
        SessionData.userLevel = userLevel;
    }
    public static String getLevelLimit() {
        return levelLimit;
    }
    public static void setLevelLimit(String levelLimit) {
        SessionData.levelLimit = levelLimit;
    }
    public static String getThemeFlag() {
        return themeFlag;
    }
    public static void setThemeFlag(String themeFlag) {
        SessionData.themeFlag = themeFlag;
    }
    public static String getRechargeModeFlag() {
        return rechargeModeFlag;
    }
    public static void setRechargeModeFlag(String rechargeModeFlag) {
        SessionData.rechargeModeFlag = rechargeModeFlag;
    }
    public static boolean isPinRequired() {
        return pinRequired;
    }
    public static void setPinRequired(boolean pinRequired) {
        SessionData.pinRequired = pinRequired;
    }
    public static String getFirstName() {
        return firstName;
    }
    public static void setFirstName(String firstName) {
        SessionData.firstName = firstName;
    }
    public static String getLastName() {
        return lastName;
    }
    public static void setLastName(String lastName) {
        SessionData.lastName = lastName;
    }
    public static String getEmail() {
        return email;
    }
    public static void setEmail(String email) {
        SessionData.email = email;
    }
    public static void setFirmName(String firmName) {
        SessionData.firmName = firmName;
    }
    public static String getAddress() {
        return address;
    }
    public static void setAddress(String address) {
        SessionData.address = address;
    }
    public static String getPincode() {
        return pincode;
    }
    public static void setPincode(String pincode) {
        SessionData.pincode = pincode;
    }
    public static String getCity() {
        return city;
    }
    public static void setCity(String city) {
        SessionData.city = city;
    }
    public static int getStateId() {
        return stateId;
    }
    public static void setStateId(int stateId) {
        SessionData.stateId = stateId;
    }
    public static void setVoucherData(String voucherData) {
        SessionData.voucherData = voucherData;
    }
}
