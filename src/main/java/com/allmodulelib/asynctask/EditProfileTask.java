package com.allmodulelib.asynctask;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.callback.ResponseCallback;

import org.json.JSONObject;

/** Sends the member's edited profile, which the service keeps and returns at the next login. */
public class EditProfileTask extends ServiceTask {
    final ResponseCallback callback;
    final String fields;

    public EditProfileTask(Context owner, ResponseCallback callback, String title, String firstName, String lastName,
            String address, String pinCode, String city, String email, String stateId) {
        super(owner);
        this.callback = callback;
        fields = "<TITLE>" + title + "</TITLE><FNAME>" + firstName + "</FNAME><LNAME>" + lastName + "</LNAME><ADDRESS>"
                + address + "</ADDRESS><PINCODE>" + pinCode + "</PINCODE><CITY>" + city + "</CITY><EMAIL>" + email
                + "</EMAIL><STATEID>" + stateId + "</STATEID>";
    }

    @Override
    protected String requestXml() {
        return memberRequest("EDITPROFILE", fields);
    }

    @Override
    protected void onSuccess(JSONObject reply) {
    }

    @Override
    protected void onDone(String response) {
        callback.onResult(response);
    }
}
