package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.model.BankItem;

/** Keeps the id of the bank chosen for a settlement account and fills in its IFSC. */
class BankSelectListener implements AdapterView.OnItemClickListener {
    final AEPSSettlementAccount account;

    BankSelectListener(AEPSSettlementAccount account) {
        this.account = account;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BankItem bank = (BankItem) parent.getItemAtPosition(position);
        account.bankId = bank.getBankId();
        account.ifscField.setText(bank.getIfsc());
    }
}
