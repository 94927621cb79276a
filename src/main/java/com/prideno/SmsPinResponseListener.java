/*
 * Handles the reply to a pin change sent by ChangeSmsPinClickListener, taking the outcome from
 * AppData's status code and message rather than from the raw response string r.
 */
package com.prideno;

import android.app.AlertDialog;
import android.widget.EditText;

import com.allmodulelib.BasePage;
import com.allmodulelib.beans.AppData;
import com.allmodulelib.interfaces.ResponseCallback;

class SmsPinResponseListener implements ResponseCallback {
    final ChangeSmsPinClickListener owner;
    final EditText oldPinField;
    final EditText newPinField;

    SmsPinResponseListener(ChangeSmsPinClickListener owner, EditText oldPinField, EditText newPinField) {
        this.owner = owner;
        this.oldPinField = oldPinField;
        this.newPinField = newPinField;
    }

    @Override
    public void onResponse(String r) {
        // Status code "0" takes the branch that stores the new pin and shows the message with an
        // OK button run by ClearFieldsListener; any other code only shows the message as an error.
        if (AppData.getStatusCode().equals("0")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner.smsPinActivity);
            alertDialogBuilder.setTitle(R.string.app_name);
            alertDialogBuilder.setMessage(AppData.getStatusMessage());
            alertDialogBuilder.setPositiveButton("OK", new ClearFieldsListener(this));
            // The pin is saved as soon as this branch runs, whether or not OK is tapped, and later
            // old-pin checks in ChangeSmsPinClickListener compare against it.
            AppData.setSmsPassword(newPinField.getText().toString());
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        } else {
            BasePage.showMessage(owner.smsPinActivity, AppData.getStatusMessage(), R.drawable.error);
        }
    }
}
