package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.TransactionItem;

import java.util.ArrayList;

/** Asks for the member's transactions between two dates with a status and an operator, into the status lookup's list. */
public class TransactionReportTask extends TransactionStatusTask {
    public static final ArrayList<TransactionItem> transactionList = statusList;
    final String fields;

    public TransactionReportTask(Context context, ResponseCallback callback, String fromDate, String toDate,
            String statusId, String operatorName) {
        super(context, callback, "", "");
        fields = "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><STATUS>" + statusId
                + "</STATUS><OPRNAME>" + operatorName + "</OPRNAME>";
    }

    @Override
    protected String requestXml() {
        return memberRequest("TRNRPT", fields);
    }
}
