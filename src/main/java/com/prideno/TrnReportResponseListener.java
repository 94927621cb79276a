package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Opens TransactionReport when the report request found transactions; otherwise shows the server's message. */
class TrnReportResponseListener implements ResponseCallback {
    final TransactionReportInput activity;

    TrnReportResponseListener(TransactionReportInput activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            activity.startActivity(new Intent(activity, TransactionReport.class));
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
