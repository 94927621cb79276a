package com.allmodulelib.listener;

/** Gets the news text of a news list request; its status is in SessionData. */
public interface NewsResponseCallback {
    void onResponse(String news);
}
