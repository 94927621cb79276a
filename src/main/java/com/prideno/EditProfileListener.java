/*
 * Handles the reply to the edit-profile call started by EditProfileSubmitListener. On status "0"
 * it copies the values entered on the EditProfile screen into SessionData and shows a success
 * dialog, whose OK button goes to ProfileUpdatedOkListener. Any other status shows the server's
 * message as an error.
 */
package com.prideno;

import android.app.AlertDialog;

import com.allmodulelib.BasePage;
import com.allmodulelib.callback.ResponseCallback;
import com.allmodulelib.data.SessionData;

class EditProfileListener implements ResponseCallback {
  final EditProfileSubmitListener parent;

  /**
   * State id taken from the spinner when the form was submitted; it is saved to SessionData only
   * on success.
   */
  final int selectedId;

  EditProfileListener(EditProfileSubmitListener parent, int selectedId) {
    this.parent = parent;
    this.selectedId = selectedId;
  }

  @Override
  public void onResult(String response) {
    // status "0" means the profile was updated
    if (SessionData.getStatusCode().equals("0")) {
      AlertDialog.Builder editUpdateSuccess = new AlertDialog.Builder(parent.owner);
      editUpdateSuccess.setTitle(R.string.app_name);
      editUpdateSuccess.setMessage(SessionData.getStatusMessage());
      editUpdateSuccess.setPositiveButton(
          "OK",
          new ProfileUpdatedOkListener(this));
      // The session is updated before the dialog is shown, so the new values are in place however
      // the user closes it.
      SessionData.setFirstName(parent.owner.firstName);
      SessionData.setLastName(parent.owner.lastName);
      SessionData.setAddress(parent.owner.address);
      SessionData.setPincode(parent.owner.pinCode);
      SessionData.setCity(parent.owner.city);
      SessionData.setStateId(selectedId);
      SessionData.setEmail(parent.owner.email);

      editUpdateSuccess.show();

    } else {
      BasePage.showMessage(parent.owner, SessionData.getStatusMessage(), R.drawable.error);
    }
  }
}
