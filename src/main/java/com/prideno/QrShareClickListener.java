package com.prideno;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allmodulelib.BasePage;

/**
 * Saves the QR image and shares it with one specific messaging app.
 */
class QrShareClickListener implements View.OnClickListener {
    final IcIcIUPI activity;
    QrShareClickListener(IcIcIUPI a){
        activity=a;
    }

    public void onClick(View v) {

        try {

            // Only null is rejected here; an empty qrImageUrl still goes on to save and share.
            if (activity.qrImageUrl != null) {
                try {
                    IcIcIUPI.saveQrImage(activity,activity.qrImageUrl);
                    activity.  qrFile = activity.createQrFile(activity.qrImageUrl, "QRCode.jpeg", ".jpeg");
                    if (activity. qrFile.exists() || activity.qrFile != null) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM,Uri.parse(activity. qrFile.getAbsolutePath()));
                        // setPackage limits the intent to one app. resolveActivity returns null
                        // when that app is not installed, which shows "No App Found" instead of
                        // throwing ActivityNotFoundException.
                        share.setPackage("com.whatsapp");
                        if (share.resolveActivity(activity.getPackageManager()) != null) {
                            activity.    startActivity(share);
                        } else {
                            BasePage.showMessage(activity, "No  App Found", R.drawable.error);

                        }

                    }
                } catch (Exception e) {

                    // Failures are only printed; the user sees no message.
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
