package com.prideno;

import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the answer to a voucher; OK after a success resets the entry. */
class VoucherHolder implements ResponseCallback {
    final VoucherSaveListener saveListener;

    VoucherHolder(VoucherSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onResponse(String response) {
        BaseActivity.showReply(saveListener.voucherEntry, new VoucherResetListener(this));
    }
}
