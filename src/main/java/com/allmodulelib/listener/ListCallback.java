package com.allmodulelib.listener;

import java.util.ArrayList;

/** Receives the rows a report task read; the status is in SessionData. */
public interface ListCallback<T> {
    void onResponse(ArrayList<T> rows);
}
