package com.allmodulelib.callback;

/** Called on the main thread with the reply of a request; its status is in SessionData. */
public interface ResponseCallback {
    void onResult(String response);
}
