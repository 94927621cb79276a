package com.allmodulelib.model;

/** One complaint: the day it was made, its transaction, subject and status. */
public class ComplaintItem extends ReportItem {
    public ComplaintItem(String[] values) {
        super(values);
    }
}
