/*
 * An immutable transaction row: every field is final and set once by the constructor, and each
 * getter returns its value as received.
 */
package com.allmodulelib.model;

/** One transaction row of a status or report reply. */
public class TransactionItem {
    final String trnNo, date, customerMobile, operatorName, amount, status;

    /**
     * All values stay as the strings passed in; the amount is not parsed, so formatting and
     * checking are up to whoever builds the row.
     */
    public TransactionItem(String trnNo, String date, String customerMobile, String operatorName, String amount, String status) {
        this.trnNo = trnNo;
        this.date = date;
        this.customerMobile = customerMobile;
        this.operatorName = operatorName;
        this.amount = amount;
        this.status = status;
    }

    public String getTrnNo() {
        return trnNo;
    }

    public String getDate() {
        return date;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
