/*
 * KYC upload screen. The pick button starts ImagePickerDialog through KycPickImageListener, and
 * the picked image's result comes back through onActivityResult. The upload button sends imageType
 * and imageBytes, and it refuses while imageBytes is null.
 */
package com.prideno;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.allmodulelib.ImagePickerNew.ImagePickerDialog;

import java.io.IOException;

/** Uploads a KYC document image picked from the gallery or the camera. */
public class KYCUpload extends BaseActivity {
    ImageView imageView;
    String imageType;
    byte[] imageBytes;
    /**
     * Set by KycPickerCallback when a picker is started, so the result can be handed back to it.
     */
    ImagePickerDialog imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kycupload);
        imageView = (ImageView) findViewById(R.id.kyc_image);
        findViewById(R.id.btn_pick).setOnClickListener(new KycPickImageListener(this));
        findViewById(R.id.btn_upload).setOnClickListener(new KycUploadClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // requestCode is not passed on, so every result reaching this screen goes to the
            // picker.
            imagePicker.onActivityResult(resultCode, data);
        } catch (IOException e) {
            // A failure reading the picked image shows the generic error message.
            showMessage(this, getString(R.string.error_occured), R.drawable.error);
        }
    }
}
