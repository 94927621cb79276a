/*
 * RecyclerView adapter over a list of accounts. Each row inflates rowLayout, whose root must be a
 * TextView, and shows text(account). Subclasses change what a row says by overriding text, as
 * SelfBankListAdapter does.
 */
package com.prideno.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** The member's settlement accounts, one text row each. */
public class SettlementAccountAdapter extends RecyclerView.Adapter<SettlementAccountAdapter.Row> {
    final List<?> accounts;
    final int rowLayout;

    /**
     * The context is not kept; inflation uses the parent's context instead.
     */
    public SettlementAccountAdapter(Context context, List<?> accounts, int rowLayout) {
        this.accounts = accounts;
        this.rowLayout = rowLayout;
    }

    /** What the row of an account shows. */
    String text(Object account) {
        return account.toString();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ((TextView) row.itemView).setText(text(accounts.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time, so changes to the list are reflected without
        // a copy.
        return accounts.size();
    }

    /** A row's view. */
    static class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }
}
