/*
 * Money transfer menu screen: each tap on the mt_list list is handled by
 * MoneyTransferMenuListener. Back press first closes the navigation drawer if it is open;
 * otherwise it leaves for HomePage.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.view.Gravity;
import android.widget.ListView;

public class TSDMTHomePage extends BaseActivity {
  @Override
  public void onBackPressed() {
    // for close drawer on back press
    if (drawerLayout != null
        && drawerLayout.isDrawerOpen(Gravity.START)) {
      // The null check lets back press still leave the screen when no drawer is set up.
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      finish();
      Intent intent = new Intent(TSDMTHomePage.this, HomePage.class);
      // CLEAR_TOP returns to an existing HomePage in the task and closes the screens above it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.asd_mt_homepage);

    // ******* Set ActionBar Properties********
    ActionBar actionBar = getSupportActionBar();
    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.statusBarColor)));
    actionBar.setTitle(
        Html.fromHtml(
            "<font color='#FFFFFF'>" + getResources().getString(R.string.mtransfer) + "</font>"));
    // *****************************************

    getSupportFragmentManager().beginTransaction().commit();
    ((ListView) findViewById(R.id.mt_list)).setOnItemClickListener(new MoneyTransferMenuListener(this));
  }

}
