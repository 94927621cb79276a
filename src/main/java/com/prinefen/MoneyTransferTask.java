/*
 * Builds one money-transfer request for a remitter mobile and wraps it with memberRequest under
 * the request type. On success it updates shared state. An MTVERIFY reply makes the mobile the
 * session's remitter, resets the chosen index to 0 and empties the static beneficiary list. When a
 * rows list is passed, its contents are replaced by the reply's STMSG array. onDone hands the
 * callback an empty string, so the shown callbacks read the outcome from SessionInfo.
 */
package com.prinefen;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.interfaces.ResponseCallback;
import com.prinefen.session.SessionData;
import com.prinefen.ui.BeneficiaryPage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A request for a remitter; a good OTP (MTVERIFY) makes it the module's remitter, with no beneficiaries listed
 * until its list is loaded, and rows takes a reply's list.
 */
public class MoneyTransferTask extends ServiceTask {
    final ResponseCallback callback;
    final String requestType, remitter, fields;
    final ArrayList<JSONObject> rows;

    public MoneyTransferTask(Context context, ResponseCallback callback, String requestType, String remitter,
            String fields, ArrayList<JSONObject> rows) {
        super(context);
        this.callback = callback;
        this.requestType = requestType;
        this.remitter = remitter;
        this.fields = fields;
        this.rows = rows;
    }

    @Override
    protected String requestXml() {
        // fields is appended as it is after REMMOB, so callers pass ready XML such as
        // "<OTP>1234</OTP>", or an empty string.
        return memberRequest(requestType, "<REMMOB>" + remitter + "</REMMOB>" + fields);
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        if (requestType.equals("MTVERIFY")) {
            SessionData.setMobile(remitter);
            SessionData.setPageIndex(0);
            BeneficiaryPage.beneficiaries.clear();
        }
        // rows is null for the OTP, verify and transfer requests. A reply without STMSG makes
        // getJSONArray throw before rows.clear(), so the old rows survive that failure.
        if (rows != null) {
            JSONArray found = reply.getJSONArray("STMSG");
            rows.clear();
            for (int i = 0; i < found.length(); i++) {
                rows.add(found.getJSONObject(i));
            }
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse("");
    }
}
