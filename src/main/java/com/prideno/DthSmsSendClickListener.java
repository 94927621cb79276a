/*
 * Send action of the DthSmsDialog. With SEND_SMS granted, it sends the DTH recharge as an SMS
 * through SMSDTH.sendSms, using the screen's number, amount, remarks and smsPin. It then resets
 * the form and confirms with a toast. Without the permission it only requests it, under the
 * screen's smsPermissionRequest code, and nothing is sent on that tap. Any exception is logged to
 * CrashLogger and shown as a toast, and the dialog is dismissed in every case.
 */
package com.prideno;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import lib.crash.report.CrashLogger;

class DthSmsSendClickListener implements DialogInterface.OnClickListener {
    final DthSmsDialog owner;
    DthSmsSendClickListener(DthSmsDialog o){
        owner=o;
    }
    public void onClick(DialogInterface dialog, int which) {
        try {

            if (ContextCompat.checkSelfPermission(owner.activity,
                    Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(owner.activity, Manifest.permission.SEND_SMS)) {

                    // The user's answer comes back to the screen's permission callback with
                    // smsPermissionRequest as its request code.
                    ActivityCompat.requestPermissions(owner.activity, new String[]{Manifest.permission.SEND_SMS}, owner.activity.smsPermissionRequest);
                } else {

                    ActivityCompat.requestPermissions(owner.activity, new String[]{Manifest.permission.SEND_SMS}, owner.activity.smsPermissionRequest);
                }
            } else {
                SMSDTH.sendSms(owner.activity, owner.activity.numberField.getText().toString(), owner.activity.amountField.getText().toString(), owner.activity.remarksField.getText().toString(), owner.activity.smsPin);
                // Setting the adapter again makes the list view rebuild its rows from listAdapter.
                owner.activity.listView.setAdapter(owner.activity.listAdapter);
                owner.activity.sendCheckBox.setChecked(true);
                // The fields are cleared only after sendSms returns, so the values sent are the
                // ones read above.
                owner.activity.numberField.setText("");
                owner.activity.amountField.setText("");
                owner.activity.remarksField.setText("");
                owner.activity.numberField.requestFocus();
                Toast.makeText(owner.activity.getBaseContext(),
                        "DTH Recharge SMS Sent", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashLogger.logException(e);
            Toast.makeText(owner.activity.getBaseContext(),
                    "Exceptions : \n Pls Try Again.", Toast.LENGTH_SHORT).show();

            dialog.dismiss();
        }
        dialog.dismiss();
    }
}
