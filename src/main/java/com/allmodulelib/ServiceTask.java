package com.allmodulelib;

import android.content.Context;

import com.allmodulelib.data.SessionData;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.prideno.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The shared request helper of the app's own tasks: posts the task's MRREQ in a SOAP envelope
 * through AppController, puts the reply's status code and message in SessionData, lets the task
 * read a successful reply and then calls it back, all on the main thread.
 */
public abstract class ServiceTask extends StringRequest {
    static final String serviceUrl = "https://www.topupportal.example/mRechargeWSA/service.asmx";
    protected final Context context;
    String soapRequest;

    protected ServiceTask(Context context) {
        super(Method.POST, serviceUrl, null, null);
        this.context = context;
        setRetryPolicy(new DefaultRetryPolicy(BasePage.requestTimeout, 1, 1.0f));
    }

    /** An MRREQ of the given type with the member's credentials and the given fields. */
    public static String memberRequest(String requestType, String fields) {
        return "<MRREQ><REQTYPE>" + requestType + "</REQTYPE><MOBILENO>" + SessionData.getMobileNo()
                + "</MOBILENO><SMSPWD>" + SessionData.getSmsPassword() + "</SMSPWD>" + fields + "</MRREQ>";
    }

    /** The MRRESP of a SOAP reply: its text from the first '{' to the last '}', unescaped. */
    public static JSONObject reply(String response) throws JSONException {
        String json = response.substring(response.indexOf('{'), response.lastIndexOf('}') + 1)
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        return new JSONObject(json).getJSONObject("MRRESP");
    }

    /** The MRREQ this task sends. */
    protected abstract String requestXml();

    /** Reads the MRRESP of a reply whose status code is "0". */
    protected abstract void onSuccess(JSONObject reply) throws JSONException;

    /** Hands the outcome, whatever it was, to the task's callback. */
    protected abstract void onDone(String response);

    /** Sends the request to the service method. */
    public void callService(String method) {
        soapRequest = BasePage.getSoapRequest(requestXml(), method);
        AppController.getInstance().addToRequestQueue(this, method);
    }

    @Override
    public String getBodyContentType() {
        return "application/soap+xml; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return soapRequest.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected void deliverResponse(String response) {
        try {
            JSONObject reply = reply(response);
            SessionData.setStatusCode(reply.getString("STCODE"));
            SessionData.setStatusMessage(reply.optString("STMSG"));
            if (SessionData.getStatusCode().equals("0")) {
                onSuccess(reply);
            }
        } catch (JSONException | StringIndexOutOfBoundsException e) {
            SessionData.setStatusCode("1");
            SessionData.setStatusMessage(context.getString(R.string.error_occured));
        }
        onDone(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        SessionData.setStatusCode("1");
        SessionData.setStatusMessage(context.getString(R.string.error_occured));
        onDone("");
    }
}
