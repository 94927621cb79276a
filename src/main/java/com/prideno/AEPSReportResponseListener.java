package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.AEPSReportTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Opens AEPSRpt with the rows found as its "data" extra; otherwise shows the server's message.
 */
class AEPSReportResponseListener implements ResponseCallback {
    final AEPSRptInput activity;

    AEPSReportResponseListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        if (SessionData.getStatusCode().equals("0")) {
            Intent report = new Intent(activity, AEPSRpt.class);
            report.putParcelableArrayListExtra("data", AEPSReportTask.reportRows);
            activity.startActivity(report);
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
