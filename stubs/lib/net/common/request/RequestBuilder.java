/*
 * Stand-in for the HTTP client library's request (a library that no registry serves): a real POST
 * on its own thread, the reply handed to the listener on the main thread. When the setting
 * service.url is set, it replaces the URL's scheme and host.
 */
package lib.net.common.request;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import lib.net.common.Priority;

/** One POST request: its body, content type, tag and priority. */
public class RequestBuilder implements Runnable {
    private final String url;
    private String contentType;
    private byte[] body = new byte[0];
    private b.b.f.p listener;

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

    /** Sends the request; the listener gets the reply text or the error on the main thread. */
    public void fetchString(b.b.f.p listener) {
        this.listener = listener;
        new Thread(this).start();
    }

    @Override
    public void run() {
        String reply = null;
        b.b.d.a_2 error = null;
        try {
            String target = url;
            String serviceUrl = System.getProperty("service.url");
            if (serviceUrl != null) {
                target = serviceUrl + URI.create(url).getRawPath();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                in.close();
            }
            if (code < 400) {
                reply = text.toString("UTF-8");
            } else {
                error = new b.b.d.a_2(code, text.toString("UTF-8"), "responseFromServerError");
            }
        } catch (Exception e) {
            error = new b.b.d.a_2(0, null, "connectionError: " + e);
        }
        new Handler(Looper.getMainLooper()).post(new Delivery(listener, reply, error));
    }

    /** Hands a finished request's reply or error to its listener. */
    static final class Delivery implements Runnable {
        final b.b.f.p listener;
        final String reply;
        final b.b.d.a_2 error;

        Delivery(b.b.f.p listener, String reply, b.b.d.a_2 error) {
            this.listener = listener;
            this.reply = reply;
            this.error = error;
        }

        @Override
        public void run() {
            if (error == null) {
                listener.a(reply);
            } else {
                listener.a(error);
            }
        }
    }
}
