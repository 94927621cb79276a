package com.allmodulelib.tasks;

import android.content.Context;
import android.util.Base64;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;

import org.json.JSONObject;

/**
 * Uploads a KYC image of the given type ("png" or "jpg"), Base64 in the request.
 */
public class KycUploadTask extends ServiceTask {
    final ResponseCallback callback;
    final String imageType;
    final byte[] imageBytes;

    public KycUploadTask(Context context, ResponseCallback callback, String imageType, byte[] imageBytes) {
        super(context);
        this.callback = callback;
        this.imageType = imageType;
        this.imageBytes = imageBytes;
    }

    @Override
    protected String requestXml() {
        return memberRequest("KYCUP", "<IMGTYPE>" + imageType + "</IMGTYPE><IMGDATA>"
                + Base64.encodeToString(imageBytes, Base64.NO_WRAP) + "</IMGDATA>");
    }

    @Override
    protected void onSuccess(JSONObject reply) {
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
