package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.ServiceTask;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** A service reply: closes the progress dialog, hands on a success's MRRESP or shows why it failed. */
abstract class ServiceResponseHandler implements Response.Listener<String>, b.b.f.p {
    final BaseActivity owner;

    ServiceResponseHandler(BaseActivity owner) {
        this.owner = owner;
    }

    abstract void onSuccess(JSONObject reply) throws JSONException;

    @Override
    public void onResponse(String response) {
        a(response);
    }

    @Override
    public void a(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject reply = ServiceTask.reply(response);
            if (reply.getString("STCODE").equals("0")) {
                onSuccess(reply);
            } else {
                BasePage.showMessage(owner, reply.getString("STMSG"), R.drawable.error);
            }
        } catch (Exception e) {
            a((b.b.d.a_2) null);
        }
    }

    @Override
    public void a(b.b.d.a_2 error) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(owner, owner.getString(R.string.error_occured), R.drawable.error);
    }
}
