/*
 * Dialog button handler that only dismisses its own dialog, with no other effect.
 */
package com.prideno;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    DismissDialogListener()
    {}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
