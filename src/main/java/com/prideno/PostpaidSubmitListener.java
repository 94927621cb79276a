/*
 * Submit handler for the Postpaid screen. It checks the operator, mobile number, amount and, when
 * the session requires one, the PIN. It stops at the first failure, showing a message and focusing
 * that field. When every check passes, it disables the submit button and shows a non-cancelable
 * confirmation dialog. From there PostpaidConfirmListener or PostpaidCancelListener takes over.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;

import lib.crash.report.CrashLogger;

class PostpaidSubmitListener implements View.OnClickListener {
  final Postpaid owner;

  PostpaidSubmitListener(Postpaid owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {

    // Store the entered amount.
    if (owner.amountField.getText().toString().length() != 0)
      owner.amount = BasePage.parseAmount(owner.amountField.getText().toString());

    // Check if Operator is selected and all
    // present fields is
    // valid.
    if (owner.operatorSpinner.getSelectedItemPosition() == 0) {

      // Spinner position 0 is rejected as meaning no operator was chosen.
      BasePage.showMessage(
          owner,
          owner.getResources().getString(R.string.plsselectoperatoroption),
          R.drawable.error);

    } else if (owner.mobileField.getText().toString().length() == 0) {

      // Show MobileNo Required Alert
      BasePage.showMessage(
          owner,
          owner.getResources().getString(R.string.plsentermobileno),
          R.drawable.error);
      owner.mobileField.requestFocus();

    } else if (owner.amountField.getText().toString().length() == 0) {

      // Show Amount Required Alert
      BasePage.showMessage(owner, owner.getResources().getString(R.string.plsenteramnt), R.drawable.error);
      owner.amountField.requestFocus();

    } else if (owner.amount <= 0) {

      // Show Amount Required Alert
      BasePage.showMessage(
          owner, owner.getResources().getString(R.string.plsentercrectamnt), R.drawable.error);
      // This branch is reached only when the amount text is non-empty, so owner.amount was just
      // parsed from it; zero or negative amounts stop here.
      owner.amountField.requestFocus();

    } else if (SessionData.isPinRequired()
        && !owner.isValidPin(owner, owner.pinField.getText().toString())) {

      // The PIN is checked only when the session requires it, and a wrong PIN shows BasePage's
      // shared invalid-PIN message.
      BasePage.showMessage(owner, BasePage.invalidPinMessage, R.drawable.error);
      owner.pinField.requestFocus();
    } else {

      // Disabling the button blocks a second submission while the dialog is open; the cancel
      // handler re-enables it.
      owner.submitButton.setClickable(false);

      try {
        // Example: operator X, mobile 9876543210 and amount 150 give three lines: "Operator : X",
        // "Mobile No : 9876543210" and "Amount : 150".
        owner.confirmMessage =
            "Operator : "
                + owner.operatorName
                + "\nMobile No : "
                + owner.mobileField.getText().toString()
                + "\nAmount : "
                + owner.amountField.getText().toString();
      } catch (NullPointerException e) {
        e.printStackTrace();
        CrashLogger.logException(e);
        BasePage.showMessage(owner, owner.getResources().getString(R.string.error_occured), R.drawable.error);
        owner.submitButton.setClickable(true);
      }

      owner.confirmDialog.setTitle(R.string.app_name);
      owner.confirmDialog.setIcon(R.drawable.confirmation);
      owner.confirmDialog.setMessage(owner.confirmMessage);
      owner.confirmDialog.setPositiveButton(
          "CONFIRM",
          new PostpaidConfirmListener(this));
      owner.confirmDialog.setNegativeButton(
          "CANCEL",
          new PostpaidCancelListener(this));
      // Not cancelable, so back press or an outside touch cannot close the dialog and leave the
      // button disabled; only its two buttons close it.
      owner.confirmDialog.setCancelable(false);
      owner.confirmDialog.show();
    }
  }
}
