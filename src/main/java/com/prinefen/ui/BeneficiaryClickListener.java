/*
 * Saves the tapped card's position as the session page index, which MoneyTransferDialog later uses
 * to pick its beneficiary, and toasts the chosen name.
 */
package com.prinefen.ui;

import android.view.View;
import android.widget.Toast;

import com.prideno.R;
import com.prinefen.session.SessionData;

/** Makes the tapped beneficiary the one the transfer sends to. */
class BeneficiaryClickListener implements View.OnClickListener {
    final BeneficiaryPage owner;
    final int position;

    BeneficiaryClickListener(BeneficiaryPage owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position indexes the same static list the adapter built its cards from.
        SessionData.setPageIndex(position);
        Toast.makeText(owner, owner.getString(R.string.beneficiary_chosen,
                BeneficiaryPage.beneficiaries.get(position).optString("NAME")), Toast.LENGTH_SHORT).show();
    }
}
