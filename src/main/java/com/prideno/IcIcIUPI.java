package com.prideno;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.allmodulelib.AppController;
import com.android.volley.toolbox.ImageRequest;

import java.io.File;

/** The member's UPI QR for an amount: shows the QR image, pays through a UPI app, saves and shares the image. */
public class IcIcIUPI extends BaseActivity {
    EditText amountField;
    ImageView qrImageView;
    String payUrl = "", qrImageUrl;
    File qrFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icici_upi);
        amountField = (EditText) findViewById(R.id.upi_amount);
        qrImageView = (ImageView) findViewById(R.id.qr_image);
        findViewById(R.id.btn_getqr).setOnClickListener(new UpiQrRequestListener(this));
        findViewById(R.id.btn_pay).setOnClickListener(new PayWithClickListener(this));
        findViewById(R.id.btn_download).setOnClickListener(new QrDownloadClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new QrShareClickListener(this));
    }

    /** Downloads the QR image at url, shows it and saves it under the app's files. */
    static void saveQrImage(IcIcIUPI activity, String url) {
        AppController.getInstance().addToRequestQueue(new ImageRequest(url, new QrImageSaveListener(activity), 0, 0,
                ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null), "QrImage");
    }

    /** The file the QR image is saved in. */
    File createQrFile(String url, String name, String ext) {
        return new File(getFilesDir(), name);
    }
}
