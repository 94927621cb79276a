/*
 * Copies the chosen bank's id and name into SelfBankMaster.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.model.BankItem;

/** Takes the bank chosen from SelfBankMaster's suggestions as the account's bank. */
class BankItemClickListener implements AdapterView.OnItemClickListener {
    final SelfBankMaster master;

    BankItemClickListener(SelfBankMaster master) {
        this.master = master;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter, so the position indexes the suggestions as shown,
        // which may be filtered.
        BankItem bank = (BankItem) parent.getItemAtPosition(position);
        // The bank id must be a decimal number; otherwise Long.valueOf throws
        // NumberFormatException.
        master.bankId = Long.valueOf(bank.getBankId());
        master.bankName = bank.getBankName();
    }
}
