/*
 * OK dismisses the dialog and then finishes the activity reached through listener.parent.owner.
 */
package com.prideno;

import android.content.DialogInterface;

/** OK of the profile-updated dialog: closes the screen. */
class ProfileUpdatedOkListener implements DialogInterface.OnClickListener {
    final EditProfileListener listener;

    ProfileUpdatedOkListener(EditProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.parent.owner.finish();
    }
}
