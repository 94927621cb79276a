package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.AEPSReportTask;

/**
 * Checks that the from date is not after the to date, then asks for the AEPS transactions of the
 * range with the chosen status.
 */
class AEPSReportSubmitListener implements View.OnClickListener {
    final AEPSRptInput activity;

    AEPSReportSubmitListener(AEPSRptInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BasePage.validateDate(activity, AEPSRptInput.month, AEPSRptInput.year, AEPSRptInput.day,
                AEPSRptInput.savedMonth, AEPSRptInput.savedYear, AEPSRptInput.savedDay, "validatebothFromToDate")) {
            activity.fromDateValue = AEPSRptInput.fromDateView.getText().toString();
            activity.toDateValue = AEPSRptInput.toDateView.getText().toString();
            activity.statusValue = activity.statusCodes.get(activity.statusSpinner.getSelectedItem().toString());
            BasePage.showProgressDialog(activity);
            new AEPSReportTask(activity, new AEPSReportResponseListener(activity), activity.fromDateValue,
                    activity.toDateValue, activity.statusValue).callService("GetAEPSReport");
        }
    }
}
