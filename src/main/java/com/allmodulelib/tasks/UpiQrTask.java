package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks for the member's UPI QR for an amount: the upi:// pay link and the URL of its QR image.
 */
public class UpiQrTask extends ServiceTask {
    public static String payUrl = "", qrImageUrl;
    final ResponseCallback callback;
    final String amount;

    public UpiQrTask(Context context, ResponseCallback callback, String amount) {
        super(context);
        this.callback = callback;
        this.amount = amount;
    }

    @Override
    protected String requestXml() {
        return memberRequest("UPIQR", "<AMOUNT>" + amount + "</AMOUNT>");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONObject qr = reply.getJSONObject("STMSG");
        payUrl = qr.getString("PAYURL");
        qrImageUrl = qr.getString("QRURL");
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
