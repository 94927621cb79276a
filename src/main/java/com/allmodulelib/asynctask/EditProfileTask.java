/*
 * Sends the edited profile fields as an EDITPROFILE request; the base task is given a null
 * callback, and onDone reports through resultCallback instead.
 */
package com.allmodulelib.asynctask;

import android.content.Context;

import com.allmodulelib.callback.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** Sends the member's edited profile. */
public class EditProfileTask extends RequestTask {
    final ResponseCallback resultCallback;

    public EditProfileTask(Context owner, ResponseCallback callback, String title, String firstName, String lastName,
            String address, String pinCode, String city, String email, String stateId) {
        // Each value goes into its element as given, in the order TITLE, FNAME, LNAME, ADDRESS,
        // PINCODE, CITY, EMAIL, STATEID.
        super(owner, null, "EDITPROFILE", "<TITLE>" + title + "</TITLE><FNAME>" + firstName + "</FNAME><LNAME>" + lastName
                + "</LNAME><ADDRESS>" + address + "</ADDRESS><PINCODE>" + pinCode + "</PINCODE><CITY>" + city + "</CITY><EMAIL>"
                + email + "</EMAIL><STATEID>" + stateId + "</STATEID>");
        resultCallback = callback;
    }

    @Override
    protected void onDone(String response) {
        resultCallback.onResult(response);
    }
}
