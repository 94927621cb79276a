/*
 * Stand-in for a splash-screen builder library that no registry serves. It has only the calls that
 * SplashActivity makes: full screen, target activity, time-out, background colour, header, footer,
 * texts before and after the logo, logo, two of its text views and the finished view. After the
 * time-out it opens the target activity and finishes the splash.
 */
package lib.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashScreenBuilder implements Runnable {
    private final Activity activity;
    private final LinearLayout layout;
    private final TextView header, beforeLogo, afterLogo, footer;
    private final ImageView logo;
    private Class<?> target;
    private int timeout;

    /** Builds the empty splash views for the given activity. */
    public SplashScreenBuilder(Activity activity) {
        this.activity = activity;
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        header = new TextView(activity);
        beforeLogo = new TextView(activity);
        logo = new ImageView(activity);
        afterLogo = new TextView(activity);
        footer = new TextView(activity);
        for (View v : new View[] {header, beforeLogo, logo, afterLogo, footer}) {
            layout.addView(v);
        }
        afterLogo.setTextSize(28);
    }

    /** Shows the splash full screen. */
    public void setFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Sets the activity opened when the time-out ends. */
    public void setTargetActivity(Class<?> target) {
        this.target = target;
    }

    /** Sets the time-out in milliseconds. */
    public void setTimeout(int millis) {
        timeout = millis;
    }

    /** Sets the background colour from a colour resource. */
    public void setBackgroundColor(int colorRes) {
        layout.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    /** Sets the logo from a drawable resource. */
    public void setLogo(int drawableRes) {
        logo.setImageResource(drawableRes);
    }

    public void setHeaderText(String text) {
        header.setText(text);
    }

    public void setFooterText(String text) {
        footer.setText(text);
    }

    public void setBeforeLogoText(String text) {
        beforeLogo.setText(text);
    }

    public void setAfterLogoText(String text) {
        afterLogo.setText(text);
    }

    /** The text shown after the logo. */
    public TextView getAfterLogoTextView() {
        return afterLogo;
    }

    /** The header text. */
    public TextView getHeaderTextView() {
        return header;
    }

    /** Returns the finished view and starts the time-out. */
    public View create() {
        new Handler(Looper.getMainLooper()).postDelayed(this, timeout);
        return layout;
    }

    /** Opens the target activity and finishes the splash. */
    @Override
    public void run() {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }
}
