/* Stand-in for the HTTP client library's request (a library that no registry serves). */
package lib.net.common.request;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import lib.net.common.Priority;
import lib.net.error.NetError;
import lib.net.interfaces.StringRequestListener;

/** A POST on its own thread to the URL, or to its path at service.url when that is set. */
public class RequestBuilder implements Runnable {
    private final String url;
    private String contentType, reply;
    private byte[] body = new byte[0];
    private StringRequestListener listener;
    private NetError error;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setByteBody(byte[] body) {
        this.body = body;
    }

    public void setTag(Object tag) {
    }

    public void setPriority(Priority priority) {
    }

    public RequestBuilder build() {
        return this;
    }

    public void fetchString(StringRequestListener listener) {
        this.listener = listener;
        new Thread(this).start();
    }

    /** Posts and reads the reply, then hands it to the listener on the main thread. */
    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (error == null) {
                listener.onResponse(reply);
            } else {
                listener.onError(error);
            }
            return;
        }
        try {
            String serviceUrl = System.getProperty("service.url");
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    serviceUrl == null ? url : serviceUrl + URI.create(url).getRawPath()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.getOutputStream().write(body);
            int code = connection.getResponseCode();
            if (code < 400) {
                reply = new String(connection.getInputStream().readAllBytes(), "UTF-8");
            } else {
                error = new NetError(code, new String(connection.getErrorStream().readAllBytes(), "UTF-8"),
                        "responseFromServerError");
            }
        } catch (Exception e) {
            error = new NetError(0, null, "connectionError: " + e);
        }
        new Handler(Looper.getMainLooper()).post(this);
    }
}
