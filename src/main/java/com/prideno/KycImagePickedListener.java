/*
 * Receives the image chosen in the KYC picker and shows it in the KYCUpload screen's image view.
 * It also stores the image there, encoded at quality 40, together with its type. A URI is accepted
 * only if its text contains .jpg, .jpeg or .png. The check is case-sensitive, so ".JPG" gets the
 * error message.
 */
package com.prideno;

import android.graphics.Bitmap;
import android.net.Uri;

import com.allmodulelib.BasePage;
import com.allmodulelib.ImagePickerNew.ImagePickerDialog;

class KycImagePickedListener implements ImagePickerDialog.OnImagePickedListener {
  final KycPickImageListener owner;

  KycImagePickedListener(KycPickImageListener owner) {
    this.owner = owner;
  }

  @Override
  public void onImagePicked(Uri uri) {
    // set bitmap to imageView
    if (uri.toString().contains(".jpg")
        || uri.toString().contains(".jpeg")
        || uri.toString().contains(".png")) {
      owner.owner.imageView.setImageURI(uri);
      Bitmap bm = BasePage.getBitmapFromUri(owner.owner, uri);
      // PNG is tested first, so a URI whose text contains both .png and .jpg is treated as PNG.
      if (uri.toString().contains(".png")) {
        owner.owner.imageType = "png";
        owner.owner.imageBytes = BasePage.encodeBitmap(bm, Bitmap.CompressFormat.PNG, 40);
      } else {
        owner.owner.imageType = "jpg";
        owner.owner.imageBytes = BasePage.encodeBitmap(bm, Bitmap.CompressFormat.JPEG, 40);
      }

    } else {
      BasePage.showMessage(owner.owner, "Support Only Image Formats(JPG,PNG)", R.drawable.error);
    }
  }
}
