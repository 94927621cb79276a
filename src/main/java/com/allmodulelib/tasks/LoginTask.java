/*
 * Sends an LGN request with the mobile number, password and token. It copies the STMSG object of a
 * successful reply into SessionData one field at a time, stores the SMS centre number and
 * operators through DatabaseHelper, and rebuilds stateList. The callback gets the raw reply in
 * onDone.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.HelperLib.DatabaseHelper;
import com.allmodulelib.ServiceTask;
import com.allmodulelib.beans.StateItem;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.prideno.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Logs in with a mobile number and password (login and session refresh alike). A successful reply
 * fills the session values, the SMS centre number, the local operator table and stateList.
 */
public class LoginTask extends ServiceTask {
    /** The states EditProfile offers. */
    public static final ArrayList<StateItem> stateList = new ArrayList<StateItem>();
    final ResponseCallback callback;
    final String mobile, password, token;

    public LoginTask(Context context, ResponseCallback callback, String mobile, String password, String token) {
        super(context);
        this.callback = callback;
        this.mobile = mobile;
        this.password = password;
        this.token = token;
    }

    @Override
    protected String requestXml() {
        // Built directly rather than through memberRequest, with each value in its own tag as
        // given.
        return "<MRREQ><REQTYPE>LGN</REQTYPE><MOBILENO>" + mobile + "</MOBILENO><PASSWORD>" + password
                + "</PASSWORD><TOKEN>" + token + "</TOKEN></MRREQ>";
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        // STMSG must be an object. A missing key makes getString or getInt throw JSONException,
        // and by then the setters before it have already run.
        JSONObject member = reply.getJSONObject("STMSG");
        SessionData.setMobileNo(member.getString("MOBILENO"));
        SessionData.setSmsPassword(member.getString("SMSPWD"));
        SessionData.setBalance(member.getString("BAL"));
        SessionData.setMemberType(member.getString("MEMTYPE"));
        SessionData.setUserLevel(member.getString("ULEVEL"));
        SessionData.setLevelLimit(member.getString("LLIMIT"));
        SessionData.setThemeFlag(member.getString("THEME"));
        SessionData.setRechargeModeFlag(member.getString("RMODE"));
        // Only the text "1" turns the pin on; any other value turns it off.
        SessionData.setPinRequired(member.getString("PINREQ").equals("1"));
        SessionData.setFirstName(member.getString("FNAME"));
        SessionData.setLastName(member.getString("LNAME"));
        SessionData.setEmail(member.getString("EMAIL"));
        SessionData.setFirmName(member.getString("FIRM"));
        SessionData.setAddress(member.getString("ADDRESS"));
        SessionData.setPincode(member.getString("PINCODE"));
        SessionData.setCity(member.getString("CITY"));
        SessionData.setStateId(member.getInt("STATEID"));
        // Set before saveLogin, which is given this same value.
        BaseActivity.smsCenterNumber = member.getString("SMSNO");
        new DatabaseHelper(context).saveLogin(BaseActivity.smsCenterNumber, member.getJSONArray("OPERATORS"));
        // Read before the clear, so a reply without STATES throws and leaves the old list in
        // place.
        JSONArray states = member.getJSONArray("STATES");
        // Cleared so that a repeat login replaces the states instead of adding to them.
        stateList.clear();
        for (int i = 0; i < states.length(); i++) {
            stateList.add(new StateItem(states.getJSONObject(i).getInt("STATEID"), states.getJSONObject(i).getString("STATENAME")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
