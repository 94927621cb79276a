/*
 * Shows the password as plain text while a finger is down on the right-hand compound drawable of
 * passwordInput, and masks it again when the finger lifts there.
 */
package com.prideno;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

class PasswordToggleTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    PasswordToggleTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right drawable, so the field must have one.
            // The hit test is raw x at or beyond the right edge minus the drawable width: with a
            // right edge of 600 and a 48-wide icon, x of 552 or more counts.
            if (event.getRawX() >= (activity.passwordInput.getRight() - activity.passwordInput.getCompoundDrawables()[2].getBounds().width())) {
                activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                return true;
            }
        }


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getRawX() >= (activity.passwordInput.getRight() - activity.passwordInput.getCompoundDrawables()[2].getBounds().width())) {
                activity.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                return true;
            }
        }
        // Touches outside the icon, and other actions, return false so the EditText handles them
        // normally.
        return false;

    }
}
