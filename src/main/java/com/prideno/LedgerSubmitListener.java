/*
 * Reads the date shown in the fromdate view and, if it is empty, shows a validation toast instead
 * of sending anything. Otherwise it runs a GetLedger LedgerTask with this object as its list
 * callback. onResponse always lists the returned rows in ledger_list, and also shows SessionData's
 * status message when the status code is not "0", so rows and an error message can appear
 * together.
 */
package com.prideno;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.BasePage;
import com.allmodulelib.async.LedgerTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.listener.ListCallback;

import java.util.ArrayList;

/** Once a date is picked, asks for the ledger of that day (oneDay) or from it on, and lists the rows found. */
class LedgerSubmitListener implements View.OnClickListener, ListCallback<String> {
    final BaseActivity activity;
    /**
     * Picks the second date sent: the same date again when true, an empty string when false.
     */
    final boolean oneDay;

    LedgerSubmitListener(BaseActivity activity, boolean oneDay) {
        this.activity = activity;
        this.oneDay = oneDay;
    }

    @Override
    public void onClick(View v) {
        // Trimmed so that a date made only of spaces counts as empty.
        String date = ((TextView) activity.findViewById(R.id.fromdate)).getText().toString().trim();
        if (date.length() == 0) {
            BasePage.toastValidationMessage(activity, activity.getString(R.string.plsenterdate), R.drawable.error);
        } else {
            new LedgerTask(activity, this, date, oneDay ? date : "").callService("GetLedger");
        }
    }

    @Override
    public void onResponse(ArrayList<String> rows) {
        ((ListView) activity.findViewById(R.id.ledger_list))
                .setAdapter(new ArrayAdapter<String>(activity, R.layout.listview_raw, R.id.desc, rows));
        if (!SessionData.getStatusCode().equals("0")) {
            BasePage.showMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
