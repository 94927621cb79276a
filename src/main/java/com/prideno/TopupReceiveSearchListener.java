/*
 * Builds a top-up receive search from TopupReceiveList's static date fields and its payment-mode
 * spinner, then validates the date range. When online, it starts TopupReceiveListTask with
 * TopupReceiveListListener as callback. Offline shows the check-internet message, and exceptions
 * go to CrashLogger.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.task.TopupReceiveListTask;

import lib.crash.report.CrashLogger;

class TopupReceiveSearchListener implements View.OnClickListener {

    final TopupReceiveList activity;

    TopupReceiveSearchListener(TopupReceiveList list)
    {
        activity = list;
    }

    @Override
    public void onClick(View v) {

        // Dates are joined without zero padding, so day 5 and month 3 give "5/3/" followed by the
        // year.
        activity.fromDate = TopupReceiveList.fromDay+"/"+TopupReceiveList.fromMonth+"/"+TopupReceiveList.fromYear;
        activity.toDate = TopupReceiveList.toDay+"/"+TopupReceiveList.toMonth+"/"+TopupReceiveList.toYear;

        int payment_mode = -1;
        int spinnerselection = activity.paymentModeSpinner.getSelectedItemPosition();

        // Spinner positions 1, 2 and 3 map to codes 1, 9 and 0. Position 0 or any other position
        // keeps -1.
        switch (spinnerselection)
        {
            case 1: payment_mode = 1; break;
            case 2: payment_mode = 9; break;
            case 3: payment_mode = 0; break;
        }


        boolean isValid = activity.validateDate(activity, TopupReceiveList.fromMonth,
                TopupReceiveList.fromYear, TopupReceiveList.fromDay, TopupReceiveList.toMonth,
                TopupReceiveList.toYear, TopupReceiveList.toDay,
                "validatebothFromToDate");

        // An invalid range stops here with no request and no further message from this method.
        if (isValid == true) {
            try {
                if (BasePage.isInternetConnected(activity)) {
                    // Besides the dates and mode, the task receives a fixed list of field-name
                    // strings used by the request.
                    TopupReceiveListTask task = new TopupReceiveListTask(activity, new TopupReceiveListListener(this), activity.fromDate, activity.toDate, payment_mode,"ORDERDATE","ORDERAMT","PAYMENTMODE","TOPUPDATE","TOPUPAMT","TOPUPBY","STATUS");
                    task.callService("GetTopupReceiveList");
                } else {
                    activity.toastValidationMessage(activity,
                            activity.getResources().getString(R.string.checkinternet), R.drawable.error);

                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashLogger.logException(e);
            }
        }
    }
}
