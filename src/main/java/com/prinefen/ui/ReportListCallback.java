/*
 * On status "0", turns each transfer in the static list that MoneyTransferTask has just filled
 * into one text row and shows the rows in the report list. Any other status shows the service's
 * message.
 */
package com.prinefen.ui;

import android.widget.ArrayAdapter;

import com.allmodulelib.BasePage;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.SessionInfo;
import com.prideno.R;
import com.prinefen.ModuleDrawables;

import org.json.JSONObject;

import java.util.ArrayList;

/** Lists the transfers found, a row each; else shows the service's message. */
class ReportListCallback implements ResponseCallback {
    final TransferReportPage owner;

    ReportListCallback(TransferReportPage owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        if (SessionInfo.getStatusCode().equals("0")) {
            ArrayList<String> rows = new ArrayList<String>();
            for (JSONObject t : TransferReportPage.transfers) {
                // Fields are joined with two spaces, for example "T101  Ravi  500  Success"; a
                // missing field becomes an empty string.
                rows.add(t.optString("TRNNO") + "  " + t.optString("BENENAME") + "  " + t.optString("AMOUNT") + "  " + t.optString("STATUS"));
            }
            // Each row is placed in the desc view of listview_raw.
            owner.reportList.setAdapter(new ArrayAdapter<String>(owner, R.layout.listview_raw, R.id.desc, rows));
        } else {
            BasePage.showMessage(owner, SessionInfo.getStatusMessage(), ModuleDrawables.error);
        }
    }
}
