/*
 * On confirm, sends the recharge through submitRecharge with the mobile field's text, the stored
 * amount, an empty extra value and the shared BaseActivity.operatorCode. It then makes the submit
 * button clickable again.
 */
package com.prideno;

import android.content.DialogInterface;

/** CONFIRM of a postpaid payment: pays and re-enables the submit button. */
class PostpaidConfirmListener implements DialogInterface.OnClickListener {
  final PostpaidSubmitListener owner;

  PostpaidConfirmListener(PostpaidSubmitListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Postpaid postpaid = owner.owner;
    postpaid.submitRecharge(postpaid, postpaid.mobileField.getText().toString(), postpaid.amount, "", "Recharge",
        BaseActivity.operatorCode);
    postpaid.submitButton.setClickable(true);
  }
}
