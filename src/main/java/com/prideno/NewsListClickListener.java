/*
 * Starts the news list request from HomePage when the device is online. It shows a progress dialog
 * that NewsListCallback closes when the reply arrives.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.task.NewsListTask;

import lib.crash.report.CrashLogger;

class NewsListClickListener implements View.OnClickListener {

    final HomePage activity;

    NewsListClickListener(HomePage page)
    {
        activity = page;
    }

    @Override
    public void onClick(View v) {
        try {
            // When offline, the click does nothing. Exceptions go to CrashLogger instead of
            // propagating.
            if (BasePage.isInternetConnected(activity)) {
                NewsListTask task = new NewsListTask(activity, new NewsListCallback(this));
                BasePage.showProgressDialog(activity);
                task.callService("GetNewsList");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashLogger.logException(e);
        }
    }
}
