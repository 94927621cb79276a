package com.prideno;

import android.content.Context;

import com.allmodulelib.model.BankItem;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A Volley request that posts a bank list SOAP envelope as application/soap+xml; it also reads the
 * banks of a GBL reply.
 */
class BankListRequest extends StringRequest {
    final String body;

    BankListRequest(Context context, int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener, String body) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/soap+xml; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }

    /** The banks in STMSG of a GBL MRRESP: an array, a single bank, or none for a message. */
    static ArrayList<BankItem> banks(JSONObject reply) throws JSONException {
        ArrayList<BankItem> banks = new ArrayList<BankItem>();
        JSONArray rows = reply.optJSONArray("STMSG");
        if (rows == null) {
            rows = new JSONArray();
            if (reply.optJSONObject("STMSG") != null) {
                rows.put(reply.getJSONObject("STMSG"));
            }
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject obj = rows.getJSONObject(i);
            BankItem bank = new BankItem();
            bank.setBankId(obj.getString("BKID"));
            bank.setBankCode(obj.getString("BKCODE"));
            bank.setBankName(obj.getString("BKNM"));
            bank.setIfsc(obj.getString("MIFSC"));
            banks.add(bank);
        }
        return banks;
    }
}
