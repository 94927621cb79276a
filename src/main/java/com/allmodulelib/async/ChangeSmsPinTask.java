package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** Changes the SMS pin from oldPin (the session's, as the screen checks) to newPin. */
public class ChangeSmsPinTask extends RequestTask {
    public ChangeSmsPinTask(Context context, ResponseCallback callback, String oldPin, String newPin) {
        super(context, callback, "CSMSPIN", "<NEWSMSPWD>" + newPin + "</NEWSMSPWD>");
    }
}
