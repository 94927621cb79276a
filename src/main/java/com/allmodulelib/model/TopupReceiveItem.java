package com.allmodulelib.model;

/** One topup received, as the values of the columns the request named. */
public class TopupReceiveItem extends ReportItem {
    public TopupReceiveItem(String[] values) {
        super(values);
    }
}
