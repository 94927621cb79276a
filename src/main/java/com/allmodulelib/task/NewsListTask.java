package com.allmodulelib.task;

import android.content.Context;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.listener.NewsResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the news the service has for the member. The callback gets them as one line, each item
 * its date and text.
 */
public class NewsListTask extends ServiceTask {
    final NewsResponseCallback callback;
    final StringBuilder news = new StringBuilder();

    public NewsListTask(Context context, NewsResponseCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected String requestXml() {
        return memberRequest("NEWS", "");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray items = reply.getJSONArray("STMSG");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            news.append(i == 0 ? "" : "   ").append(item.getString("NEWSDATE")).append(": ").append(item.getString("NEWS"));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(news.toString());
    }
}
