/*
 * Dispatches taps on the TSDMTHomePage menu list by position. Position 0 opens the remitter, 1 the
 * beneficiary, 2 a MoneyTransferDialog, 3 and 5 reports with different type strings, and 4 the
 * history. Any other position does nothing.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.prinefen.MoneyTransferActions;
import com.prinefen.MoneyTransferDialog;

class MoneyTransferMenuListener implements AdapterView.OnItemClickListener {
    final TSDMTHomePage activity ;
    MoneyTransferMenuListener(TSDMTHomePage a){
        activity=a;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Each position is tested on its own, and at most one test can match a tap.
        if (position ==0) {
            MoneyTransferActions.openRemitter(activity);
        }
        if (position ==1) {
           MoneyTransferActions.openBeneficiary(activity);
        }
        if (position ==2) {
            // The dialog goes through the framework FragmentManager under the tag "dialog";
            // setCancelable(false) stops back or an outside tap from closing it.
            android.app.FragmentManager fm = activity.getFragmentManager();
            android.app.DialogFragment alertDialog = new MoneyTransferDialog();
            alertDialog.setCancelable(false);
            alertDialog.show(fm, "dialog");

        }
        if (position ==3) {
            MoneyTransferActions.openReport(activity,"asd_inquiry");
        }
        if (position ==4) {
            MoneyTransferActions.openHistory(activity);
        }
        if (position ==5) {
            MoneyTransferActions.openReport(activity,"report");
        }

    }
}
