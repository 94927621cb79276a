/*
 * Base class for service replies. onResponse closes the progress dialog, parses the reply with
 * ServiceTask.reply, and calls the subclass's onSuccess only when STCODE is "0"; otherwise it
 * shows STMSG. Any exception from parsing, from a missing key or from onSuccess itself falls to
 * onError(null), which shows the generic error_occured message. Network failures reach onError
 * directly.
 */
package com.prideno;

import com.allmodulelib.BasePage;
import com.allmodulelib.ServiceTask;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;

/** A service reply: closes the progress dialog, hands on a success's MRRESP or shows why it failed. */
abstract class ServiceResponseHandler implements Response.Listener<String>, StringRequestListener {
    final BaseActivity owner;

    ServiceResponseHandler(BaseActivity owner) {
        this.owner = owner;
    }

    abstract void onSuccess(JSONObject reply) throws JSONException;

    @Override
    public void onResponse(String response) {
        BasePage.closeProgressDialog();
        try {
            JSONObject reply = ServiceTask.reply(response);
            if (reply.getString("STCODE").equals("0")) {
                onSuccess(reply);
            } else {
                BasePage.showMessage(owner, reply.getString("STMSG"), R.drawable.error);
            }
        } catch (Exception e) {
            onError(null);
        }
    }

    @Override
    public void onError(NetError error) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(owner, owner.getString(R.string.error_occured), R.drawable.error);
    }
}
