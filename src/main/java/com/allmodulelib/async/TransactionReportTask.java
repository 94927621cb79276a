package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.TransactionItem;

import java.util.ArrayList;

/**
 * Asks for the member's transactions between two dates with a status and an operator. The rows
 * found replace transactionList (the status lookup's list), which TransactionReport shows.
 */
public class TransactionReportTask extends TransactionStatusTask {
    public static final ArrayList<TransactionItem> transactionList = statusList;
    final String fromDate, toDate, statusId, operatorName;

    public TransactionReportTask(Context context, ResponseCallback callback, String fromDate, String toDate,
            String statusId, String operatorName) {
        super(context, callback, "", "");
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.statusId = statusId;
        this.operatorName = operatorName;
    }

    @Override
    protected String requestXml() {
        return memberRequest("TRNRPT", "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><STATUS>"
                + statusId + "</STATUS><OPRNAME>" + operatorName + "</OPRNAME>");
    }
}
