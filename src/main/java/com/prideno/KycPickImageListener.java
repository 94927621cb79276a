/*
 * Click handler on the KYCUpload screen that opens a new ImagePickerDialog on every click. The
 * chosen image goes to KycImagePickedListener and the dialog callback goes to KycPickerCallback.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.ImagePickerNew.ImagePickerDialog;

class KycPickImageListener implements View.OnClickListener {
  final KYCUpload owner;

  KycPickImageListener(KYCUpload owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    ImagePickerDialog img = new ImagePickerDialog(owner, 0);
    img.setOnImagePickedListener(new KycImagePickedListener(this));
    img.setImageName("GSTNO");
    img.setFolderName("SampleKYCFolder");

    img.setColor(-16711681);
    img.setCallback(
        new KycPickerCallback(this));
    img.show();
  }
}
