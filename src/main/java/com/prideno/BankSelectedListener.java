/*
 * Reads the chosen bank from AEPSSettlement's bank list by spinner position, then stores its id as
 * an int and its code on the screen.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.model.BankItem;

/** Takes the bank chosen in AEPSSettlement's spinner as the settlement's bank. */
class BankSelectedListener implements AdapterView.OnItemSelectedListener {
    final AEPSSettlement activity;

    BankSelectedListener(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes bankList directly, so the spinner's entries must follow the
        // list's order.
        BankItem bank = activity.bankList.get(position);
        // Integer.parseInt throws NumberFormatException if a bank id is not a decimal integer.
        activity.bankId = Integer.parseInt(bank.getBankId());
        activity.bankCode = bank.getBankCode();
    }

    /**
     * Empty, so the last chosen bank stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
