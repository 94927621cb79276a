package com.prideno;

import android.content.DialogInterface;

/**
 * Dialog button that empties both fields and returns focus to the first one.
 */
class ClearFieldsListener implements DialogInterface.OnClickListener {

  final ClearFieldsPage owner;

  ClearFieldsListener(ClearFieldsPage owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.firstField.setText("");
    owner.secondField.setText("");
    owner.firstField.requestFocus();
  }
}
