package com.prideno;

import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the answer to an enquiry; OK after a success clears the form. */
class EnquiryHolder implements ResponseCallback {
    final EnquirySubmitListener submitListener;

    EnquiryHolder(EnquirySubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(String response) {
        BaseActivity.showReply(submitListener.enquiry, new EnquiryResetListener(this));
    }
}
