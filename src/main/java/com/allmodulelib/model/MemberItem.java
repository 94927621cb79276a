package com.allmodulelib.model;

import org.json.JSONObject;

/** One of the member's own members; it shows as its firm name. */
public class MemberItem {
    public final String code, firm, name, mobile;

    public MemberItem(JSONObject row) {
        code = row.optString("MCODE");
        firm = row.optString("FIRM");
        name = row.optString("NAME");
        mobile = row.optString("MOBILE");
    }

    @Override
    public String toString() {
        return firm;
    }
}
