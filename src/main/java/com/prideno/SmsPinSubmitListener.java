/*
 * Sends an SMS command protected by a pin from SMSCommonActivity. An empty pin, or one whose
 * length is not 4, shows a message. Otherwise sendSms runs, a toast matching activity.smsType
 * confirms it, and the pin field is cleared.
 */
package com.prideno;

import android.view.View;
import android.widget.Toast;

class SmsPinSubmitListener implements View.OnClickListener {

    final SMSCommonActivity activity;

    SmsPinSubmitListener(SMSCommonActivity smsActivity)
    {
        activity = smsActivity;
    }

    @Override
    public void onClick(View v) {
        String smspin = activity.pinText.getText().toString();

        if(smspin.length() == 0){
            activity.showMessage(activity,activity.getResources().getString(R.string.plsentersmspin));
            activity.pinText.requestFocus();
        }else if(smspin.length() != 4){
            activity.showMessage(activity,activity.getResources().getString(R.string.plsdigitsmspin));
        }
        else {
            try{
                activity.sendSms(smspin);

                // smsType values other than balance, lrecharge and chpin match no case. No toast
                // is shown, but the pin is still cleared.
                switch (activity.smsType){
                    case "balance": Toast.makeText(activity.getBaseContext(), "Balance Qry SMS Sent", Toast.LENGTH_SHORT).show(); break;
                    case "lrecharge": Toast.makeText(activity.getBaseContext(), "Last Recharge SMS Sent", Toast.LENGTH_SHORT).show(); break;
                    case "chpin": Toast.makeText(activity.getBaseContext(), "Change SMS Pin SMS Sent", Toast.LENGTH_SHORT).show(); break;
                }
                activity.pinText.setText("");
            }
            catch (Exception e){
                activity.showMessage(activity, "Exceptions : \n Pls Try Again.");
            }
        }
    }
}
