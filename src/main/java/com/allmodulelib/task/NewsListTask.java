/*
 * Sends a NEWS request with no fields. onSuccess joins every item of the reply's STMSG array into
 * one string, and onDone hands that string to the news callback in place of the raw reply.
 */
package com.allmodulelib.task;

import android.content.Context;

import com.allmodulelib.listener.NewsResponseCallback;
import com.allmodulelib.tasks.RequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the member's news as one line of dated items. */
public class NewsListTask extends RequestTask {
    final NewsResponseCallback newsCallback;
    final StringBuilder news = new StringBuilder();

    public NewsListTask(Context context, NewsResponseCallback callback) {
        // The base callback is null because onDone is overridden here and never passes the reply
        // on to it.
        super(context, null, "NEWS", "");
        newsCallback = callback;
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray items = reply.getJSONArray("STMSG");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Every item after the first is set off by three spaces, so two items give "d1: n1
            // d2: n2".
            news.append(i == 0 ? "" : "   ").append(item.getString("NEWSDATE")).append(": ").append(item.getString("NEWS"));
        }
    }

    @Override
    protected void onDone(String response) {
        newsCallback.onResponse(news.toString());
    }
}
