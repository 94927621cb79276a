/*
 * Shows the pwd_errormsg error while the user types a password, whenever the text contains any
 * character from the activity's invalidPasswordChars. The text itself is left unchanged.
 */
package com.prideno;

import android.text.Editable;
import android.text.TextWatcher;

import com.allmodulelib.BasePage;

class PasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean invalid = false;
        String text = s.toString();
        char[] invalidPasswordChars = activity.invalidPasswordChars;
        // The whole text is checked on each change, so once a bad character is present the message
        // appears again on every later keystroke until it is removed.
        for (char c : invalidPasswordChars) {
            if (text.contains(Character.toString(c))) {
                invalid = true;
            }
        }
        if (invalid) {
            BasePage.showMessage(activity, activity.getResources().getString(R.string.pwd_errormsg), R.drawable.error);
        }
    }

    public void afterTextChanged(Editable s) {
    }
}
