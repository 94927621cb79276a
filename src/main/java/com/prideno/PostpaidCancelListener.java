/*
 * Cancel button of the postpaid confirmation dialog. It re-enables the submit button that
 * PostpaidSubmitListener disabled, then closes the dialog.
 */
package com.prideno;

import android.content.DialogInterface;

class PostpaidCancelListener implements DialogInterface.OnClickListener {
  final PostpaidSubmitListener owner;

  PostpaidCancelListener(PostpaidSubmitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.owner.submitButton.setClickable(true);
    dialog.dismiss();
  }
}
