/*
 * Checks that ComplaintStatus has a from date, then sends a GetComplaintStatus request for it.
 * ComplaintStatusCallback, given this listener, handles the reply.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.ComplaintStatusTask;

/** Once a date is picked, asks for the complaints made from it on. */
class ComplaintStatusSubmitListener implements View.OnClickListener {
    final ComplaintStatus activity;

    ComplaintStatusSubmitListener(ComplaintStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because of trim, text of only spaces counts as no date.
        String date = ComplaintStatus.fromDateText.getText().toString().trim();
        // With no date, only the enter-date toast is shown and nothing is sent.
        if (date.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterdate), R.drawable.error);
        } else {
            new ComplaintStatusTask(activity, new ComplaintStatusCallback(this), date).callService("GetComplaintStatus");
        }
    }
}
