package com.prinefen.ui;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.prinefen.session.SessionData;

import org.json.JSONObject;

/**
 * Asks for an OTP for the remitter (otp empty) or sends the OTP typed, which, when good, makes the
 * remitter the module's remitter. The OTP comes to the remitter by SMS, so the callback gets no text.
 */
class RemitterTask extends ServiceTask {
    final ResponseCallback callback;
    final String mobile, otp;

    RemitterTask(Context context, ResponseCallback callback, String mobile, String otp) {
        super(context);
        this.callback = callback;
        this.mobile = mobile;
        this.otp = otp;
    }

    @Override
    protected String requestXml() {
        return memberRequest(otp.isEmpty() ? "MTOTP" : "MTVERIFY", "<REMMOB>" + mobile + "</REMMOB><OTP>" + otp + "</OTP>");
    }

    @Override
    protected void onSuccess(JSONObject reply) {
        if (!otp.isEmpty()) {
            SessionData.setMobile(mobile);
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse("");
    }
}
