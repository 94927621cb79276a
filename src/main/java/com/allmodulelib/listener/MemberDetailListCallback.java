package com.allmodulelib.listener;

import com.allmodulelib.model.MemberDetail;

import java.util.ArrayList;

/** Gets the member details that MemberDetailTask read. */
public interface MemberDetailListCallback {
    void onResponse(ArrayList<MemberDetail> details);
}
