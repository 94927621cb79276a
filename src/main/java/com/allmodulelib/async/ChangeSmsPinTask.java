package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONObject;

/** Changes the member's SMS pin from oldPin, which the service checks, to newPin. */
public class ChangeSmsPinTask extends ServiceTask {
    final ResponseCallback callback;
    final String oldPin, newPin;

    public ChangeSmsPinTask(Context context, ResponseCallback callback, String oldPin, String newPin) {
        super(context);
        this.callback = callback;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    @Override
    protected String requestXml() {
        return "<MRREQ><REQTYPE>CSMSPIN</REQTYPE><MOBILENO>" + SessionData.getMobileNo() + "</MOBILENO><SMSPWD>" + oldPin
                + "</SMSPWD><NEWSMSPWD>" + newPin + "</NEWSMSPWD></MRREQ>";
    }

    @Override
    protected void onSuccess(JSONObject reply) {
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
