package com.allmodulelib.listener;

/** Called on the main thread with the news text of a news list request; its status is in SessionData. */
public interface NewsResponseCallback {
    void onResponse(String news);
}
