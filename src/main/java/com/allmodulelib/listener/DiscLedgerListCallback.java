package com.allmodulelib.listener;

import com.allmodulelib.model.DiscLedgerItem;

/** Receives the discount ledger rows that DiscLedgerReportTask read. */
public interface DiscLedgerListCallback extends ListCallback<DiscLedgerItem> {
}
