/*
 * Puts the inherited newsText into news_text and marks the view selected, which a TextView with
 * marquee ellipsizing needs before it scrolls. Back reopens HomePage with CLEAR_TOP, dropping the
 * activities above it, and then finishes this one.
 */
package com.prideno;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** Runs BaseActivity.newsText across the screen. */
public class NewsTickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsticker);
        TextView newsView = findViewById(R.id.news_text);
        newsView.setText(newsText);
        newsView.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomePage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
