/*
 * Base of the report tasks: the subclass gives the request type, fields and reply columns, and
 * item turns one row's values into a list item. The request is built once in the constructor, with
 * the session's mobile and pin as they are at that moment.
 */
package com.allmodulelib;

import android.content.Context;

import com.allmodulelib.listener.ListCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** A report request with the given fields; each reply row's columns make an item of rows for the callback. */
public abstract class ReportTask<T> extends ServiceTask {
    final ListCallback<T> callback;
    final ArrayList<T> rows;
    final String request;
    final String[] columns;

    protected ReportTask(Context context, ListCallback<T> callback, ArrayList<T> rows, String requestType, String fields,
            String... columns) {
        super(context);
        this.callback = callback;
        this.rows = rows;
        request = memberRequest(requestType, fields);
        this.columns = columns;
    }

    /** The item of one row's values. */
    protected abstract T item(String[] values);

    @Override
    protected String requestXml() {
        return request;
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray found = reply.getJSONArray("STMSG");
        // Runs only when the status code is "0", so a failed request leaves the list as it was; a
        // row missing a column throws midway and leaves only the rows read so far.
        rows.clear();
        for (int i = 0; i < found.length(); i++) {
            String[] values = new String[columns.length];
            for (int c = 0; c < columns.length; c++) {
                values[c] = found.getJSONObject(i).getString(columns[c]);
            }
            rows.add(item(values));
        }
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(rows);
    }
}
