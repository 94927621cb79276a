/*
 * Handles the complaint-list reply started by ComplaintStatusSubmitListener. On status code "0" it
 * opens ComplaintStatusReport with a slide transition and closes the current screen. Otherwise it
 * toasts the status message. The outcome is read from the static ResponseStatus, not from the list
 * argument.
 */
package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.listener.ComplaintListCallback;
import com.allmodulelib.model.ComplaintItem;
import com.allmodulelib.model.ResponseStatus;

import java.util.ArrayList;

class ComplaintStatusCallback implements ComplaintListCallback {

    final ComplaintStatusSubmitListener holder;

    ComplaintStatusCallback(ComplaintStatusSubmitListener holder)
    {
        this.holder = holder;
    }

    @Override
    public void onResponse(ArrayList<ComplaintItem> arrCompStatus) {
        if (ResponseStatus.getStatusCode().equals("0")) {
            Intent intent = new Intent(holder.activity, ComplaintStatusReport.class);
            holder.activity.startActivity(intent);
            holder.activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            // Finishing removes this screen from the back stack, so Back from the report does not
            // return to it.
            holder.activity.finish();
        } else {
            BasePage.toastValidationMessage(holder.activity, ResponseStatus.getStatusMessage(), R.drawable.error);
        }
    }
}
