/*
 * Saves the QR image, gets its file, and shares it as an image stream to one fixed app package
 * through an ACTION_SEND intent. It runs only when qrImageUrl is not null. If no installed app
 * matches the package, "No App Found" is shown, and a failure while saving or sharing shows the
 * generic error message.
 */
package com.prideno;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.allmodulelib.BasePage;

class QrShareClickListener implements View.OnClickListener {
    final IcIcIUPI activity;
    QrShareClickListener(IcIcIUPI a){
        activity=a;
    }

    public void onClick(View v) {

        try {

            if (activity.qrImageUrl != null) {
                try {
                    IcIcIUPI.saveQrImage(activity,activity.qrImageUrl);
                    activity.qrFile = activity.createQrFile(activity.qrImageUrl, "QRCode.jpeg", ".jpeg");
                    if (activity.qrFile.exists() || activity.qrFile != null) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // FileProvider turns the file into a content URI under this authority. The
                        // authority must match a provider declared in the app manifest, or
                        // getUriForFile throws and the error message is shown.
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.prideno.fileprovider", activity.qrFile));
                        // The read grant lets the receiving app open the content URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // setPackage limits the intent to that one app, so no chooser appears.
                        share.setPackage("com.whatsapp");
                        // resolveActivity returns null when no installed app in that package
                        // accepts the intent, so startActivity is never called without a target.
                        if (share.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(share);
                        } else {
                            BasePage.showMessage(activity, "No  App Found", R.drawable.error);

                        }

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
