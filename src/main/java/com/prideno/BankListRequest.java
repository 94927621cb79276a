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

/** A Volley POST of a bank list SOAP envelope; it also reads the banks of a GBL reply. */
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

    /** The banks (GBL) or bank accounts (GSBL) of an MRRESP's STMSG: an array, one, or a message (none). */
    static ArrayList<BankItem> banks(JSONObject reply) throws JSONException {
        ArrayList<BankItem> banks = new ArrayList<BankItem>();
        Object data = reply.get("STMSG");
        JSONArray rows = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
        if (data instanceof JSONObject) {
            rows.put(data);
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject obj = rows.getJSONObject(i);
            BankItem bank = new BankItem();
            bank.setBankId(obj.optString("BKID"));
            bank.setBankCode(obj.optString("BKCODE"));
            bank.setBankName(obj.getString("BKNM"));
            bank.setIfsc(obj.getString("MIFSC"));
            bank.setAccountNo(obj.optString("ACNO"));
            bank.setAccountName(obj.optString("ACNM"));
            banks.add(bank);
        }
        return banks;
    }
}
