/*
 * Serves as both the submit listener of TransactionReportInput and the callback for the report
 * request it starts. onClick copies the date texts, the status id and the operator name into the
 * activity's fields. It then validates the date range and, if the range is valid, opens the
 * progress dialog and calls GetTransactionReport with this object as the callback. onResponse
 * closes the dialog and opens TransactionReport, or shows the stored error message.
 */
package com.prideno;

import android.content.Intent;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.TransactionReportTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Checks the date range, then asks for the transactions in it with the chosen status and operator,
 * and opens TransactionReport on the rows found or shows the server's message.
 */
class SubmitClickListener implements View.OnClickListener, ResponseCallback {
    final TransactionReportInput activity;

    SubmitClickListener(TransactionReportInput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fromDateText = TransactionReportInput.fromDateView.getText().toString();
        activity.toDateText = TransactionReportInput.toDateView.getText().toString();
        // The spinner shows labels, and statusIdMap turns the selected label into the value that
        // is sent; a label missing from the map gives null.
        activity.statusText = activity.statusIdMap.get(activity.statusSpinner.getSelectedItem());
        // The operator is looked up by spinner position, so operatorList must be in the same order
        // as the spinner's rows.
        activity.operatorText = activity.operatorList.get(activity.operatorSpinner.getSelectedItemPosition()).getOperatorName();
        // validateDate gets the static day, month and year fields set by the date pickers, not the
        // texts read above.
        if (BasePage.validateDate(activity, TransactionReportInput.currentMonth, TransactionReportInput.currentYear,
                TransactionReportInput.currentDay, TransactionReportInput.selectedMonth, TransactionReportInput.selectedYear,
                TransactionReportInput.selectedDay, "validatebothFromToDate")) {
            BasePage.showProgressDialog(activity);
            new TransactionReportTask(activity, this, activity.fromDateText,
                    activity.toDateText, activity.statusText, activity.operatorText).callService("GetTransactionReport");
        }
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
