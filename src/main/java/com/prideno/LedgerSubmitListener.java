package com.prideno;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.LedgerTask;

/**
 * Once a date is picked, asks for the ledger of that day (oneDay) or from that day on.
 */
class LedgerSubmitListener implements View.OnClickListener {
    final BaseActivity activity;
    final TextView dateView;
    final ListView ledgerList;
    final boolean oneDay;

    LedgerSubmitListener(BaseActivity activity, TextView dateView, ListView ledgerList, boolean oneDay) {
        this.activity = activity;
        this.dateView = dateView;
        this.ledgerList = ledgerList;
        this.oneDay = oneDay;
    }

    @Override
    public void onClick(View v) {
        String date = dateView.getText().toString().trim();
        if (date.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterdate), R.drawable.error);
        } else {
            new LedgerTask(activity, new LedgerListListener(activity, ledgerList), date, oneDay ? date : "")
                    .callService("GetLedger");
        }
    }
}
