/*
 * Submit listener for VoucherEntry. An empty amount, then an empty date text, stops with a toast.
 * Otherwise a VE request goes out with the member, amount, date, reference and remarks, and its
 * reply goes to a VoucherHolder.
 */
package com.prideno;

import android.text.TextUtils;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.tasks.RequestTask;

/** Needs an amount and a date, then sends the voucher. */
class VoucherSaveListener implements View.OnClickListener {
    final VoucherEntry voucherEntry;

    VoucherSaveListener(VoucherEntry voucherEntry) {
        this.voucherEntry = voucherEntry;
    }

    @Override
    public void onClick(View v) {
        if (voucherEntry.amountInput.length() == 0) {
            BasePage.toastValidationMessage(voucherEntry, voucherEntry.getString(R.string.plsenteramnt), R.drawable.error);
        } else if (VoucherEntry.dateView.length() == 0) {
            BasePage.toastValidationMessage(voucherEntry, voucherEntry.getString(R.string.plsselectdate), R.drawable.error);
        } else {
            // Only the remarks are HTML-escaped; the member is sent as typed, whether or not the
            // details were shown.
            new RequestTask(voucherEntry, new VoucherHolder(this), "VE", "<MEMBER>" + voucherEntry.memberInput.getText()
                    + "</MEMBER><AMOUNT>" + voucherEntry.amountInput.getText() + "</AMOUNT><VDATE>" + VoucherEntry.day + "/"
                    + VoucherEntry.month + "/" + VoucherEntry.year + "</VDATE><REFNO>" + voucherEntry.referenceInput.getText()
                    + "</REFNO><REMARKS>" + TextUtils.htmlEncode(voucherEntry.remarksInput.getText().toString()) + "</REMARKS>").callService("VoucherEntry");
        }
    }
}
