/*
 * Dialog button handler that empties the old and new PIN fields held by its SmsPinResponseListener
 * and puts the cursor back in the old PIN field.
 */
package com.prideno;

import android.content.DialogInterface;

class ClearFieldsListener implements DialogInterface.OnClickListener {

  final SmsPinResponseListener owner;

  ClearFieldsListener(SmsPinResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.oldPinField.setText("");
    owner.newPinField.setText("");
    owner.oldPinField.requestFocus();
  }
}
