package com.allmodulelib;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.URI;

/**
 * The app's Application: holds the one Volley queue. When the setting service.url (a system
 * property such as http://127.0.0.1:8085) is set, each request's scheme and host are replaced by it.
 */
public class AppController extends Application implements HurlStack.UrlRewriter {
    static AppController instance;
    RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, new HurlStack(this));
        }
        request.setTag(tag);
        requestQueue.add(request);
    }

    @Override
    public String rewriteUrl(String url) {
        String serviceUrl = System.getProperty("service.url");
        if (serviceUrl == null) {
            return url;
        }
        URI uri = URI.create(url);
        return serviceUrl + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
