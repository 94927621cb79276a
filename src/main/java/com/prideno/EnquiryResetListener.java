/*
 * Dialog button handler that empties the Enquiry form and resets the static memberTypeView to its
 * R.string.mtype text. It moves focus to the mobile field and then dismisses the dialog.
 */
package com.prideno;

import android.content.DialogInterface;

class EnquiryResetListener implements DialogInterface.OnClickListener {
    final EnquiryHolder enquiryHolder;

    EnquiryResetListener(EnquiryHolder enquiryHolder) {
        this.enquiryHolder = enquiryHolder;
    }

    public void onClick(DialogInterface dialog, int which) {
        enquiryHolder.submitListener.enquiry.nameInput.setText("");
        enquiryHolder.submitListener.enquiry.mobileInput.setText("");
        enquiryHolder.submitListener.enquiry.firmNameInput.setText("");
        enquiryHolder.submitListener.enquiry.emailInput.setText("");
        enquiryHolder.submitListener.enquiry.cityInput.setText("");
        enquiryHolder.submitListener.enquiry.addressInput.setText("");
        // memberTypeView is reached through the Enquiry class rather than the instance, because it
        // is static.
        Enquiry.memberTypeView.setText(R.string.mtype);
        enquiryHolder.submitListener.enquiry.remarksInput.setText("");
        enquiryHolder.submitListener.enquiry.mobileInput.requestFocus();

        dialog.dismiss();
    }
}
