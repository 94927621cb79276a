/*
 * Watches the member field and shows detailsLayout only while the text has exactly 10 characters.
 */
package com.prideno;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Shows the voucher's details at a full mobile number. */
class VoucherMemberWatcher implements TextWatcher {
    final VoucherEntry voucherEntry;

    VoucherMemberWatcher(VoucherEntry voucherEntry) {
        this.voucherEntry = voucherEntry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, so typing an 11th character or deleting one hides the
        // details again; only the length is checked, not whether the characters are digits.
        voucherEntry.detailsLayout.setVisibility(s.length() == 10 ? View.VISIBLE : View.GONE);
    }
}
