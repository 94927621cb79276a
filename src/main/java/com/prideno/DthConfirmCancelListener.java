/*
 * Cancel action of the DthConfirmDialog: makes the DTH screen's submit button clickable again and
 * dismisses the dialog.
 */
package com.prideno;

import android.content.DialogInterface;

class DthConfirmCancelListener implements DialogInterface.OnClickListener {
    final DthConfirmDialog owner;
    DthConfirmCancelListener(DthConfirmDialog o){
        owner=o;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.submitButton.setClickable(true);

        dialog.dismiss();

    }
}
