package com.allmodulelib.model;

/** One own member's wallet balance and the server's note on the member. */
public class MemberDetail {
    final String balance;
    final String info;

    public MemberDetail(String balance, String info) {
        this.balance = balance;
        this.info = info;
    }

    public String getBalance() {
        return balance;
    }

    public String getInfo() {
        return info;
    }
}
