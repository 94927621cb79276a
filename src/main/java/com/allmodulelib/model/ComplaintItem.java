package com.allmodulelib.model;

/** One complaint: the day it was made, its transaction, subject and status. */
public class ComplaintItem {
    final String date, trnNo, subject, status;

    public ComplaintItem(String date, String trnNo, String subject, String status) {
        this.date = date;
        this.trnNo = trnNo;
        this.subject = subject;
        this.status = status;
    }

    /** The row as a report line shows it. */
    @Override
    public String toString() {
        return date + "  " + trnNo + "\n" + subject + "  " + status;
    }
}
