package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.TransactionReportTask;

/** Checks the date range, then asks for the transactions in it with the chosen status and operator. */
class SubmitClickListener implements View.OnClickListener {
    final TransactionReportInput activity;

    SubmitClickListener(TransactionReportInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fromDateText = TransactionReportInput.fromDateView.getText().toString();
        activity.toDateText = TransactionReportInput.toDateView.getText().toString();
        activity.statusText = activity.statusIdMap.get(activity.statusSpinner.getSelectedItem());
        activity.operatorText = activity.operatorList.get(activity.operatorSpinner.getSelectedItemPosition()).getOperatorName();
        if (BasePage.validateDate(activity, TransactionReportInput.currentMonth, TransactionReportInput.currentYear,
                TransactionReportInput.currentDay, TransactionReportInput.selectedMonth, TransactionReportInput.selectedYear,
                TransactionReportInput.selectedDay, "validatebothFromToDate")) {
            BasePage.showProgressDialog(activity);
            new TransactionReportTask(activity, new TrnReportResponseListener(activity), activity.fromDateText,
                    activity.toDateText, activity.statusText, activity.operatorText).callService("GetTransactionReport");
        }
    }
}
