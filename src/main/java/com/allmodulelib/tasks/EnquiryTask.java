/*
 * Posts an ENQUIRY request made of the applicant's details; RequestTask hands the raw reply to the
 * callback.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.interfaces.ResponseCallback;

/** Sends the enquiry of someone who would become a member. */
public class EnquiryTask extends RequestTask {
    public EnquiryTask(Context context, ResponseCallback callback, String name, String mobile, String firmName, String email,
            String city, String address, String memberType, String remarks) {
        // Each argument goes between its own tag, in this order, exactly as given.
        super(context, callback, "ENQUIRY", "<NAME>" + name + "</NAME><MOBILENO>" + mobile + "</MOBILENO><FIRM>" + firmName
                + "</FIRM><EMAIL>" + email + "</EMAIL><CITY>" + city + "</CITY><ADDRESS>" + address + "</ADDRESS><MEMTYPE>"
                + memberType + "</MEMTYPE><REMARKS>" + remarks + "</REMARKS>");
    }

    /** Not a member's request: no SMS pin. */
    @Override
    protected String requestXml() {
        // The type is written out here, so the requestType given to super plays no part in this
        // envelope.
        return "<MRREQ><REQTYPE>ENQUIRY</REQTYPE>" + fields + "</MRREQ>";
    }
}
