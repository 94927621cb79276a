/*
 * Shows a new EnquiryDialog through the Enquiry activity's FragmentManager under the tag "dialog"
 * each time the view is clicked.
 */
package com.prideno;

import android.app.FragmentManager;
import android.view.View;

class EnquiryDialogOpener implements View.OnClickListener {
    final Enquiry enquiry;

    EnquiryDialogOpener(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    public void onClick(View v) {

        FragmentManager fm = enquiry.getFragmentManager();
        EnquiryDialog editNameDialog = new EnquiryDialog();
        editNameDialog.show(fm, "dialog");

    }
}
