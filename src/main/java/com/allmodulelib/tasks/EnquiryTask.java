package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONObject;

/** Sends the enquiry of someone who would become a member; the reply's message answers it. */
public class EnquiryTask extends ServiceTask {
    final ResponseCallback callback;
    final String request;

    public EnquiryTask(Context context, ResponseCallback callback, String name, String mobile, String firmName, String email,
            String city, String address, String memberType, String remarks) {
        super(context);
        this.callback = callback;
        request = "<MRREQ><REQTYPE>ENQUIRY</REQTYPE><NAME>" + name + "</NAME><MOBILENO>" + mobile + "</MOBILENO><FIRM>"
                + firmName + "</FIRM><EMAIL>" + email + "</EMAIL><CITY>" + city + "</CITY><ADDRESS>" + address
                + "</ADDRESS><MEMTYPE>" + memberType + "</MEMTYPE><REMARKS>" + remarks + "</REMARKS></MRREQ>";
    }

    @Override
    protected String requestXml() {
        return request;
    }

    @Override
    protected void onSuccess(JSONObject reply) {
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
