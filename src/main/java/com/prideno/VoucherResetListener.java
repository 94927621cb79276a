/*
 * Dialog button handler that resets VoucherEntry for a new entry. It clears the saved voucher data
 * and the form fields, hides the details layout, and sets BaseActivity.pageNumber back to 1. It
 * then resets the shared date parts from the entry's calendar.
 */
package com.prideno;

import android.content.DialogInterface;
import android.view.View;

import com.allmodulelib.beans.AppData;

import java.util.Calendar;

class VoucherResetListener implements DialogInterface.OnClickListener {
    final VoucherHolder voucherHolder;

    VoucherResetListener(VoucherHolder voucherHolder) {
        this.voucherHolder = voucherHolder;
    }

    public void onClick(DialogInterface dialog, int which) {
        AppData.setVoucherData("");
        voucherHolder.saveListener.voucherEntry.memberInput.setText("");
        // dateView is static on VoucherEntry and is left blank here, even though the selected date
        // below is reset.
        VoucherEntry.dateView.setText("");
        voucherHolder.saveListener.voucherEntry.amountInput.setText("");
        voucherHolder.saveListener.voucherEntry.remarksInput.setText("");
        voucherHolder.saveListener.voucherEntry.referenceInput.setText("");
        voucherHolder.saveListener.voucherEntry.detailsLayout.setVisibility(View.GONE);

        BaseActivity.pageNumber = 1;

        // The parts come from voucherEntry.calendar rather than a new Calendar, so they match
        // whatever time that object holds; the month gets plus one to turn Calendar's zero-based
        // month into 1 to 12.
        VoucherEntry.currentYear = voucherHolder.saveListener.voucherEntry.calendar.get(Calendar.YEAR);
        VoucherEntry.currentMonth = voucherHolder.saveListener.voucherEntry.calendar.get(Calendar.MONTH) + 1;
        VoucherEntry.currentDay = voucherHolder.saveListener.voucherEntry.calendar.get(Calendar.DAY_OF_MONTH);
        VoucherEntry.selectedYear = VoucherEntry.currentYear;
        VoucherEntry.selectedMonth = VoucherEntry.currentMonth;
        VoucherEntry.selectedDay = VoucherEntry.currentDay;

        // Focus goes to the member field, where the next entry starts.
        voucherHolder.saveListener.voucherEntry.memberInput.requestFocus();
    }
}
