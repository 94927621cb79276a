package com.prideno;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Splash screen built from a config object that names LoginEnquiryTab as the next screen.
 */
public class SplashActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    c.a.a.a.b_2 config = new c.a.a.a.b_2(this);
    config.d();
    config.a(LoginEnquiryTab.class);
    config.c(2000);
    config.a(R.color.white);
    config.d("");
    config.c("");
    config.b("");
    config.b(R.drawable.icon);
    config.a(getResources().getString(R.string.app_name));
    // Get custom font
    Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Pacifico.ttf");
    config.b().setTypeface(myfont);
    config.c().setTextColor(Color.WHITE);
    // The config view is built only after the font and colours are set, so they take effect.
    View configView = config.a();
    // add config view to your layout
    setContentView(configView);
  }
}
