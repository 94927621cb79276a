package com.allmodulelib.listener;

import com.allmodulelib.model.ComplaintItem;

import java.util.ArrayList;

/** Receives the complaints that ComplaintStatusTask read; the status is in SessionData. */
public interface ComplaintListCallback {
    void onResponse(ArrayList<ComplaintItem> complaints);
}
