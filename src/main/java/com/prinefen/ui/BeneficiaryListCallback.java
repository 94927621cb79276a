/*
 * On status "0", builds a fresh pager adapter over the static beneficiary list that
 * MoneyTransferTask has already filled, and attaches a CardScaleListener to the pager. Any other
 * status shows the service's message instead.
 */
package com.prinefen.ui;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;
import com.prinefen.ModuleDrawables;

/** Shows the beneficiaries found as cards; else the service's message. */
class BeneficiaryListCallback implements ResponseCallback {
    final BeneficiaryPage owner;

    BeneficiaryListCallback(BeneficiaryPage owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        if (SessionInfo.getStatusCode().equals("0")) {
            // A new adapter is built on each reply because its card array is sized from the list
            // when the adapter is constructed.
            BeneficiaryPagerAdapter adapter = new BeneficiaryPagerAdapter(owner);
            owner.pager.setAdapter(adapter);
            new CardScaleListener(owner.pager, adapter);
        } else {
            BasePage.showMessage(owner, SessionInfo.getStatusMessage(), ModuleDrawables.error);
        }
    }
}
