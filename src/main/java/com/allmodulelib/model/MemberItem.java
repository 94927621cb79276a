package com.allmodulelib.model;

/** One of the member's own members; it shows as its firm name. */
public class MemberItem {
    public final String code, firm, name, mobile;

    public MemberItem(String code, String firm, String name, String mobile) {
        this.code = code;
        this.firm = firm;
        this.name = name;
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return firm;
    }
}
