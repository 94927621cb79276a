package com.allmodulelib.ImagePickerNew;

import android.content.DialogInterface;

/**
 * Starts the picker the user chose in the dialog.
 */
class PickerChoiceListener implements DialogInterface.OnClickListener {
    final ImagePickerDialog owner;

    PickerChoiceListener(ImagePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.pick(which);
    }
}
