package com.allmodulelib.listener;

import com.allmodulelib.model.TopupReceiveItem;

import java.util.ArrayList;

/** Receives the topups that TopupReceiveListTask read; the status is in SessionData. */
public interface TopupReceiveListCallback {
    void onResponse(ArrayList<TopupReceiveItem> topups);
}
