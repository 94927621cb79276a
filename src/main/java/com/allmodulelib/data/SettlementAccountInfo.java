/*
 * Holds one settlement account, filled field by field through its setters; with no getters, other
 * code reads it only as text.
 */
package com.allmodulelib.data;

/** One of the member's AEPS settlement accounts, shown as its bank, holder, number and IFSC. */
public class SettlementAccountInfo {
    int accountId;
    String bankName, accountName, accountNo, ifscCode;

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    @Override
    public String toString() {
        // Four lines, one value each, in this order; the account id is left out, and an unset
        // field prints as null.
        return bankName + "\n" + accountName + "\n" + accountNo + "\n" + ifscCode;
    }
}
