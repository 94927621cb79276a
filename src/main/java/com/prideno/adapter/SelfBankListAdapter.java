package com.prideno.adapter;

import com.allmodulelib.model.BankItem;
import com.prideno.R;

import java.util.List;

/** A bank account of the member a row: bank, account number, IFSC and holder. */
public class SelfBankListAdapter extends SettlementAccountAdapter {

    public SelfBankListAdapter(List<BankItem> accounts) {
        super(null, accounts, R.layout.listview_raw);
    }

    @Override
    String text(Object item) {
        BankItem account = (BankItem) item;
        return account.getBankName() + "\n" + account.getAccountNo() + "\n" + account.getIfsc() + "\n" + account.getAccountName();
    }
}
