package com.prideno;

import android.content.Intent;

import com.allmodulelib.ImagePickerNew.ImagePickerDialog;

/** Starts the picker the dialog chose from the KYC screen, which hands the result back to the dialog. */
class KycPickerCallback implements ImagePickerDialog.Callback {
    final KycPickImageListener owner;

    KycPickerCallback(KycPickImageListener owner) {
        this.owner = owner;
    }

    @Override
    public void startPicker(ImagePickerDialog dialog, Intent intent, int requestCode) {
        owner.owner.imagePicker = dialog;
        owner.owner.startActivityForResult(intent, requestCode);
    }
}
