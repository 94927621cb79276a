/*
 * Stand-in for a splash-screen builder library that no registry serves. It has only the calls that
 * SplashActivity makes: full screen, target activity, time-out, background colour, header, footer,
 * texts before and after the logo, logo, two of its text views and the finished view. After the
 * time-out it opens the target activity and finishes the splash.
 */
package c.a.a.a;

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

public class b_2 implements Runnable {
    private final Activity activity;
    private final LinearLayout layout;
    private final TextView header, beforeLogo, afterLogo, footer;
    private final ImageView logo;
    private Class<?> target;
    private int timeout;

    /** Builds the empty splash views for the given activity. */
    public b_2(Activity activity) {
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
    public void d() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Sets the activity opened when the time-out ends. */
    public void a(Class<?> target) {
        this.target = target;
    }

    /** Sets the time-out in milliseconds. */
    public void c(int millis) {
        timeout = millis;
    }

    /** Sets the background colour from a colour resource. */
    public void a(int colorRes) {
        layout.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    /** Sets the logo from a drawable resource. */
    public void b(int drawableRes) {
        logo.setImageResource(drawableRes);
    }

    public void d(String text) {
        header.setText(text);
    }

    public void c(String text) {
        footer.setText(text);
    }

    public void b(String text) {
        beforeLogo.setText(text);
    }

    public void a(String text) {
        afterLogo.setText(text);
    }

    /** The text shown after the logo. */
    public TextView b() {
        return afterLogo;
    }

    /** The header text. */
    public TextView c() {
        return header;
    }

    /** Returns the finished view and starts the time-out. */
    public View a() {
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
