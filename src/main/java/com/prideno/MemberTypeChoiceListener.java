/*
 * which is the index of the clicked item in EnquiryDialog's list; it picks the member_types entry
 * at the same index, and that text is written into Enquiry's static memberTypeView.
 */
package com.prideno;

import android.content.DialogInterface;

/** Shows the member type chosen in EnquiryDialog. */
class MemberTypeChoiceListener implements DialogInterface.OnClickListener {
    final EnquiryDialog enquiryDialog;

    MemberTypeChoiceListener(EnquiryDialog enquiryDialog) {
        this.enquiryDialog = enquiryDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Enquiry.memberTypeView.setText(enquiryDialog.getResources().getStringArray(R.array.member_types)[which]);
    }
}
