package com.prideno;

import com.allmodulelib.async.DiscLedgerReportTask;
import com.allmodulelib.model.DiscLedgerItem;

/** Lists the discount ledger rows that DiscLedgerReportTask kept. */
public class MemberDiscLedgerReport extends ListReport<DiscLedgerItem> {
    public MemberDiscLedgerReport() {
        super(DiscLedgerReportTask.ledgerList);
    }
}
