/*
 * Opens a date picker preset to the ComplaintStatus from-date and keeps the dialog on the
 * activity. ComplaintDateSetListener handles the picked date.
 */
package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;

class ComplaintDateClickListener implements View.OnClickListener {
    final ComplaintStatus activity;

    ComplaintDateClickListener(ComplaintStatus status)
    {
        activity = status;
    }

    @Override
    public void onClick(View v) {
        // DatePickerDialog counts months from zero, so the stored one-based month is reduced by
        // one.
        activity.datePickerDialog = new DatePickerDialog(activity, new ComplaintDateSetListener(this),
                activity.fromYear, activity.fromMonth - 1, ComplaintStatus.fromDay);
        activity.datePickerDialog.show();
    }
}
