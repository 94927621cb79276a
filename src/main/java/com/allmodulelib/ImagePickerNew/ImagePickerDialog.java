package com.allmodulelib.ImagePickerNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Offers the gallery and the camera; the screen starts the choice through the callback and passes its result back. */
public class ImagePickerDialog implements DialogInterface.OnClickListener {
    /** Receives the picked image. */
    public interface OnImagePickedListener {
        void onImagePicked(Uri uri);
    }

    /** Starts the picker's intent for a result on the screen's behalf. */
    public interface Callback {
        void startPicker(ImagePickerDialog dialog, Intent intent, int requestCode);
    }

    final Context context;
    final int requestCode;
    OnImagePickedListener listener;
    String imageName, folderName;
    int color;
    Callback callback;

    public ImagePickerDialog(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public void setOnImagePickedListener(OnImagePickedListener listener) {
        this.listener = listener;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows the choice, its title in the colour set. */
    public void show() {
        SpannableString title = new SpannableString("Select Image");
        title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(new String[] {"Gallery", "Camera"}, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.startPicker(this, which == 0 ? new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                : new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    /** Passes the picked image on; a camera photo is first saved as imageName.jpg in folderName. */
    public void onActivityResult(int resultCode, Intent data) throws IOException {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) {
                File file = new File(context.getDir(folderName, 0), imageName + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                uri = Uri.fromFile(file);
            }
            listener.onImagePicked(uri);
        }
    }
}
