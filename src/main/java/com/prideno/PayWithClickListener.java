/*
 * Opens the IcIcIUPI screen's payUrl as a view action through a system chooser, so the user picks
 * which installed app handles it; an empty payUrl makes the tap do nothing.
 */
package com.prideno;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PayWithClickListener implements View.OnClickListener {
    final IcIcIUPI activity;
    PayWithClickListener(IcIcIUPI a){
        activity =a;
    }
    public void onClick(View v) {
        Intent myIntent = new Intent();
        if(!  activity.payUrl.equals("")) {
            myIntent.setAction(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(activity.payUrl));

            Intent chooser = Intent.createChooser(myIntent, "Pay with...");
            activity.startActivity(chooser);

        }
    }
}
