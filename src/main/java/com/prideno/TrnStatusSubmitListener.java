package com.prideno;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.allmodulelib.BasePage;

/**
 * Needs a transaction number and a 4-digit SMS pin, then keeps the number in trnId and sends the
 * status query SMS when SEND_SMS is held, or asks for the permission first.
 */
class TrnStatusSubmitListener implements View.OnClickListener {
    final SMSTrnStatus activity;

    TrnStatusSubmitListener(SMSTrnStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String trnNo = activity.trnNoField.getText().toString().trim();
        String pin = activity.smsPinField.getText().toString();
        if (trnNo.length() == 0) {
            BasePage.showMessage(activity, activity.getString(R.string.plsentertrnno), R.drawable.error);
            activity.trnNoField.requestFocus();
        } else if (pin.length() != 4) {
            BasePage.showMessage(activity, activity.getString(R.string.plsdigitsmspin), R.drawable.error);
            activity.smsPinField.requestFocus();
        } else {
            activity.trnId = trnNo;
            String[] permissions = {Manifest.permission.SEND_SMS};
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                // Already held: send as after a grant.
                activity.onRequestPermissionsResult(activity.permissionRequestCode, permissions,
                        new int[] {PackageManager.PERMISSION_GRANTED});
            } else {
                ActivityCompat.requestPermissions(activity, permissions, activity.permissionRequestCode);
            }
        }
    }
}
