/*
 * Image response handler for IcIcIUPI: it first shows the bitmap in qrImageView, then writes its
 * JPEG encoding at quality 100 into the file that createQrFile returns. try-with-resources closes
 * the stream. An IOException is only logged through CrashLogger, so the image stays on screen even
 * when saving fails.
 */
package com.prideno;

import android.graphics.Bitmap;

import com.allmodulelib.BasePage;
import com.android.volley.Response;

import java.io.FileOutputStream;
import java.io.IOException;

import lib.crash.report.CrashLogger;

/** Shows the downloaded QR image and saves it as QRCode.jpeg. */
class QrImageSaveListener implements Response.Listener<Bitmap> {
    final IcIcIUPI activity;

    QrImageSaveListener(IcIcIUPI activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        activity.qrImageView.setImageBitmap(bitmap);
        try (FileOutputStream out = new FileOutputStream(activity.createQrFile(activity.qrImageUrl, "QRCode.jpeg", ".jpeg"))) {
            out.write(BasePage.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100));
        } catch (IOException e) {
            CrashLogger.logException(e);
        }
    }
}
