/*
 * Handles the ledger report button. Both date fields must hold text, which is then copied to
 * fromDate and toDate. The range is checked with validateDate on the static day, month and year
 * fields. Only a valid range reaches loadLedgerReport.
 */
package com.prideno;

import android.view.View;

class LedgerReportClickListener implements View.OnClickListener {

    final MemberDiscLedgerReportInput activity;

    LedgerReportClickListener(MemberDiscLedgerReportInput input)
    {
        activity = input;
    }

    @Override
    public void onClick(View v) {
        if((MemberDiscLedgerReportInput.fromDateText.getText().toString().length() == 0) ||
                (MemberDiscLedgerReportInput.toDateText.getText().toString().length() == 0)) {
            activity.toastValidationMessage(activity, activity.getResources().getString(R.string.plsenterdate), R.drawable.error);
        }else{
            activity.fromDate = MemberDiscLedgerReportInput.fromDateText.getText().toString();
            activity.toDate = MemberDiscLedgerReportInput.toDateText.getText().toString();

            // The range check uses the static numeric fields set by the date pickers, not the
            // copied text.
            boolean isValid = activity.validateDate(activity, MemberDiscLedgerReportInput.fromMonth, MemberDiscLedgerReportInput.fromYear, MemberDiscLedgerReportInput.fromDay,
                    MemberDiscLedgerReportInput.toMonth,MemberDiscLedgerReportInput.toYear, MemberDiscLedgerReportInput.toDay,
                    "validatebothFromToDate");


            // An invalid range does nothing further in this method.
            if (isValid == true) {

                try {
                    activity.loadLedgerReport(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from loading is printed and shown as the generic error
                    // message, so the click handler does not crash.
                    activity.showMessage(activity, activity.getString(R.string.error_occured));
                }

            }

        }
    }
}
