package com.allmodulelib.listener;

import com.allmodulelib.model.DiscLedgerItem;

import java.util.ArrayList;

/** Receives the discount ledger rows that DiscLedgerReportTask read; the status is in SessionData. */
public interface DiscLedgerListCallback {
    void onResponse(ArrayList<DiscLedgerItem> rows);
}
