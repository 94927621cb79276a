/*
 * Maps a tap on a hub list to a screen by position: the tapped index picks the class from the
 * array that showHub passed in, and that screen is started.
 */
package com.prideno;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the screen at the tapped position of a hub's list.
 */
class HubItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final Class<?>[] screens;

    HubItemClickListener(Activity activity, Class<?>[] screens) {
        this.activity = activity;
        this.screens = screens;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position at or past screens.length throws ArrayIndexOutOfBoundsException.
        activity.startActivity(new Intent(activity, screens[position]));
    }
}
