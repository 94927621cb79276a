/*
 * Submit handler for Enquiry. It stops while the type label still shows the mtype prompt.
 * Otherwise it shows progress and sends every input's text plus the type as an Enquiry request,
 * and EnquiryHolder shows the reply.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.EnquiryTask;

/** Sends the Enquiry form once a member type is chosen. */
class EnquirySubmitListener implements View.OnClickListener {
    final Enquiry enquiry;

    EnquirySubmitListener(Enquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        String memberType = Enquiry.memberTypeView.getText().toString();
        // Only the member type is checked; empty name, mobile and other inputs are sent as they
        // are.
        if (memberType.equals(enquiry.getString(R.string.mtype))) {
            BasePage.showMessage(enquiry, enquiry.getString(R.string.plsselectmtype), R.drawable.error);
        } else {
            // The progress shown here is closed by showReply once EnquiryHolder gets the answer.
            BasePage.showProgressDialog(enquiry);
            new EnquiryTask(enquiry, new EnquiryHolder(this), enquiry.nameInput.getText().toString(),
                    enquiry.mobileInput.getText().toString(), enquiry.firmNameInput.getText().toString(),
                    enquiry.emailInput.getText().toString(), enquiry.cityInput.getText().toString(),
                    enquiry.addressInput.getText().toString(), memberType, enquiry.remarksInput.getText().toString())
                    .callService("Enquiry");
        }
    }
}
