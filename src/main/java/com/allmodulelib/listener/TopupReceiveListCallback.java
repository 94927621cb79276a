package com.allmodulelib.listener;

import com.allmodulelib.model.TopupReceiveItem;

/** Receives the topups that TopupReceiveListTask read. */
public interface TopupReceiveListCallback extends ListCallback<TopupReceiveItem> {
}
