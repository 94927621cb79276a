package com.prideno.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.allmodulelib.model.BankItem;
import com.prideno.R;

import java.util.List;

/** The banks of a bank field by name; typing filters them. */
public class BankListAdapter extends ArrayAdapter<BankItem> {

    public BankListAdapter(Context context, int rowLayout, List<BankItem> banks) {
        super(context, rowLayout, R.id.desc, banks);
    }
}
