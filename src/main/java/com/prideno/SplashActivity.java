/*
 * Shows a full-screen splash on white with the app icon and the app name in the Pacifico font,
 * then moves to LoginEnquiryTab once the builder's timeout of 2000 passes.
 */
package com.prideno;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import lib.ui.splash.SplashScreenBuilder;

public class SplashActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    SplashScreenBuilder config = new SplashScreenBuilder(this);
    config.setFullScreen();
    config.setTargetActivity(LoginEnquiryTab.class);
    config.setTimeout(2000);
    config.setBackgroundColor(R.color.white);
    config.setHeaderText("");
    config.setFooterText("");
    config.setBeforeLogoText("");
    config.setLogo(R.drawable.icon);
    config.setAfterLogoText(getResources().getString(R.string.app_name));
    // Get custom font
    Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
    // The font loaded above must be in the assets folder, or Typeface.createFromAsset throws
    // before the splash appears.
    config.getAfterLogoTextView().setTypeface(myfont);
    config.getHeaderTextView().setTextColor(Color.WHITE);
    // The view is built only after every setting has been applied, and it becomes the whole
    // content view.
    View configView = config.create();
    // add config view to your layout
    setContentView(configView);
  }
}
