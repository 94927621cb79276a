/*
 * Acts as both the submit button's click handler and the report task's callback. A click checks
 * the dates, reads the form into the activity's fields and starts a GetAEPSReport call. The reply
 * either opens AEPSRpt with the report rows or shows the status message.
 */
package com.prideno;

import android.content.Intent;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.AEPSReportTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Checks the dates, asks for the AEPS transactions and opens AEPSRpt with them, or shows why not. */
class AEPSReportSubmitListener implements View.OnClickListener, ResponseCallback {
    final AEPSRptInput activity;

    AEPSReportSubmitListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless the date check passes.
        if (BasePage.validateDate(activity, AEPSRptInput.month, AEPSRptInput.year, AEPSRptInput.day,
                AEPSRptInput.savedMonth, AEPSRptInput.savedYear, AEPSRptInput.savedDay, "validatebothFromToDate")) {
            activity.fromDateValue = activity.fromDateView.getText().toString();
            activity.toDateValue = activity.toDateView.getText().toString();
            // The spinner's selected item is the key into statusCodes.
            activity.statusValue = activity.statusCodes.get(activity.statusSpinner.getSelectedItem());
            BasePage.showProgressDialog(activity);
            new AEPSReportTask(activity, this, activity.fromDateValue, activity.toDateValue, activity.statusValue)
                    .callService("GetAEPSReport");
        }
    }

    @Override
    public void onResponse(String response) {
        // Closed on both branches, since the dialog was opened before the call.
        BasePage.closeProgressDialog();
        // A status code of "0" counts as success. The rows come from the static
        // AEPSReportTask.reportRows and are passed as parcelables under "data".
        if (SessionData.getStatusCode().equals("0")) {
            activity.startActivity(new Intent(activity, AEPSRpt.class).putParcelableArrayListExtra("data", AEPSReportTask.reportRows));
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
