package com.prideno;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.LedgerTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Lists the ledger rows the request found; otherwise shows the server's message.
 */
class LedgerListListener implements ResponseCallback {
    final BaseActivity activity;
    final ListView ledgerList;

    LedgerListListener(BaseActivity activity, ListView ledgerList) {
        this.activity = activity;
        this.ledgerList = ledgerList;
    }

    @Override
    public void onResponse(String response) {
        if (SessionData.getStatusCode().equals("0")) {
            ledgerList.setAdapter(new ArrayAdapter<String>(activity, R.layout.listview_raw, R.id.desc, LedgerTask.ledgerRows));
        } else {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
