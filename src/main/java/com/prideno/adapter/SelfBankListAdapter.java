package com.prideno.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allmodulelib.model.BankItem;
import com.prideno.R;

import java.util.List;

/** One listview_raw row a bank account of the member: bank, account number, IFSC and holder. */
public class SelfBankListAdapter extends RecyclerView.Adapter<SelfBankListAdapter.Row> {
    final List<BankItem> accounts;

    public SelfBankListAdapter(List<BankItem> accounts) {
        this.accounts = accounts;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        BankItem account = accounts.get(position);
        ((TextView) row.itemView).setText(account.getBankName() + "\n" + account.getAccountNo() + "\n"
                + account.getIfsc() + "\n" + account.getAccountName());
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /** The view of one row. */
    static class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }
}
