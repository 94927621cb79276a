/*
 * Submit handler for the EditProfile screen. It copies every form field into the screen's own
 * fields and requires first name, last name and address, checked in that order. It then sends all
 * values and the chosen state id to the EditMyProfile service through EditProfileTask.
 * EditProfileListener handles the reply and reads the same screen fields back. Pin code, city and
 * email are sent without checks and may be empty.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.asynctask.EditProfileTask;
import com.prideno.handler.CrashHandler;

class EditProfileSubmitListener implements View.OnClickListener {

  final EditProfile owner;

  EditProfileSubmitListener(EditProfile owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View V) {
    // The values are stored before validation so that EditProfileListener can copy them into the
    // session after a successful update.
    owner.title = owner.titleField.getText().toString();
    owner.firstName = owner.firstNameField.getText().toString();
    owner.lastName = owner.lastNameField.getText().toString();
    owner.address = owner.addressField.getText().toString();
    owner.pinCode = owner.pinCodeField.getText().toString();
    owner.city = owner.cityField.getText().toString();
    owner.email = owner.emailField.getText().toString();
    // Check Required Fields
    if (owner.firstName.length() == 0) {

      // Show FirstName Required Alert
      BasePage.showMessage(owner, owner.getResources().getString(R.string.plsenterfname), R.drawable.error);
      owner.firstNameField.requestFocus();

    } else if (owner.lastName.length() == 0) {

      // Show LastName Required Alert
      BasePage.showMessage(owner, owner.getResources().getString(R.string.plsenterlname), R.drawable.error);
      owner.lastNameField.requestFocus();

    } else if (owner.address.length() == 0) {

      // Show Address Required Alert
      BasePage.showMessage(owner, owner.getResources().getString(R.string.plsenteradres), R.drawable.error);
      owner.addressField.requestFocus();

    } else {
      // The spinner position indexes stateList directly, so both must stay in the same order and
      // the list must not be empty.
      int selectedId = owner.stateList.get(owner.stateSpinner.getSelectedItemPosition()).getStateId();
      // Check Internet Connection
      try {
        if (BasePage.isInternetConnected(owner)) {
          // Fetching Edit Profile Data from webservice
          new EditProfileTask(
              owner,
              new EditProfileListener(this, selectedId),
              owner.title,
              owner.firstName,
              owner.lastName,
              owner.address,
              owner.pinCode,
              owner.city,
              owner.email,
              selectedId + "")
              .callService("EditMyProfile");

        } else {
          BasePage.showMessage(
              owner,
              owner.getResources().getString(R.string.checkinternet),
              R.drawable.error);
        }
      } catch (Exception e) {
        // If starting the call fails, a CrashHandler becomes the default uncaught handler and a
        // generic error is shown; the request is not retried.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(owner));
        BasePage.showMessage(owner, owner.getString(R.string.error_occured));
      }
    }
  }
}
