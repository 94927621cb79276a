/*
 * Handles the news list reply started by NewsListClickListener and always closes the progress
 * dialog first. On status code "0" it stores the news text in BaseActivity.newsText, opens
 * NewsTickerActivity and finishes HomePage. Otherwise it toasts the status message.
 */
package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.listener.NewsResponseCallback;
import com.allmodulelib.model.ResponseStatus;

class NewsListCallback implements NewsResponseCallback {

    final NewsListClickListener holder;

    NewsListCallback(NewsListClickListener clickListener)
    {
        holder = clickListener;
    }

    @Override
    public void onResponse(String sNews) {

        BasePage.closeProgressDialog();

        if (ResponseStatus.getStatusCode().equals("0")) {
            // The news is passed through the static BaseActivity.newsText, since the intent
            // carries no extras.
            BaseActivity.newsText = sNews;
            Intent i = new Intent(holder.activity, NewsTickerActivity.class);
            holder.activity.startActivity(i);
            holder.activity.overridePendingTransition(R.anim.pull_in_right,
                    R.anim.push_out_left);
            holder.activity.finish();
        } else {
            try {
                // Any exception raised while toasting is printed and swallowed, so the callback
                // still returns normally.
                BasePage.toastValidationMessage(holder.activity,
                        ResponseStatus.getStatusMessage(), R.drawable.error);
            }catch(NullPointerException ex){
                ex.printStackTrace();

            } catch(Exception ex){
                ex.printStackTrace();

            }

        }
    }
}
