package com.allmodulelib.async;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.model.AEPSReportItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Asks for the member's AEPS transactions of a date range and status; they replace reportRows. */
public class AEPSReportTask extends ServiceTask {
    public static final ArrayList<AEPSReportItem> reportRows = new ArrayList<AEPSReportItem>();
    final ResponseCallback callback;
    final String fields;

    public AEPSReportTask(Context context, ResponseCallback callback, String fromDate, String toDate, String status) {
        super(context);
        this.callback = callback;
        fields = "<FROMDATE>" + fromDate + "</FROMDATE><TODATE>" + toDate + "</TODATE><STATUS>" + status + "</STATUS>";
    }

    @Override
    protected String requestXml() {
        return memberRequest("AEPSRPT", fields);
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray rows = reply.getJSONArray("STMSG");
        reportRows.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            reportRows.add(new AEPSReportItem(row.getString("TRNNO"), row.getString("TRNDATE"), row.getString("BANK"),
                    row.getString("AMOUNT"), row.getString("STATUS")));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(response);
    }
}
