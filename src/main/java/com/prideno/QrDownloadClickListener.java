/*
 * Saves the QR image behind qrImageUrl with IcIcIUPI.saveQrImage, stores the file from
 * createQrFile in the screen's qrFile, and shows a success message. It runs only when payUrl is
 * not empty. A failure while saving shows the generic error message, while the outer catch only
 * prints the stack trace.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;

class QrDownloadClickListener implements View.OnClickListener {
    final IcIcIUPI activity;
    QrDownloadClickListener(IcIcIUPI a){
        activity=a;
    }
    public void onClick(View v) {
        try {
            if(!activity.payUrl.equals("")) {
                try {
                    IcIcIUPI.saveQrImage(activity, activity.qrImageUrl);
                    // qrFile is shared screen state; QrShareClickListener sets it the same way.
                    activity.qrFile = activity.createQrFile(activity.qrImageUrl, "QRCode.jpeg", ".jpeg");
                    if (activity.qrFile.exists() || activity.qrFile != null) {

                        BasePage.showMessage(activity, "Download Completed Please Check IN Filemeanger", R.drawable.success);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    BasePage.showMessage(activity, activity.getString(R.string.error_occured));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
