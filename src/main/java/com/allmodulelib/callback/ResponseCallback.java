package com.allmodulelib.callback;

/** Gets the reply of a request; its status is in SessionData. */
public interface ResponseCallback {
    void onResult(String response);
}
