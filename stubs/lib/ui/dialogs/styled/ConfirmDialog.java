/*
 * Stand-in for a styled-dialog library's yes/no dialog (a library that no registry serves), built
 * on android.app.AlertDialog; its colours are the theme's.
 */
package lib.ui.dialogs.styled;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import lib.ui.dialogs.styled.listeners.DialogClickListener;

/** A dialog with a title, an icon, a message, a positive and a negative button. */
public class ConfirmDialog implements DialogInterface.OnClickListener {
    private final AlertDialog.Builder builder;
    private DialogClickListener positiveClick, negativeClick;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setTitle(int text) {
        builder.setTitle(text);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialog setTopColorRes(int color) {
        return this;
    }

    public ConfirmDialog setIcon(int icon, int tint) {
        builder.setIcon(icon);
        return this;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void setPositiveButtonText(String text) {
        builder.setPositiveButton(text, this);
    }

    public void setPositiveButtonColorRes(int color) {
    }

    public void setPositiveButtonTextColorRes(int color) {
    }

    public void setNegativeButtonText(String text) {
        builder.setNegativeButton(text, this);
    }

    public void setNegativeButtonColorRes(int color) {
    }

    public void setNegativeButtonTextColorRes(int color) {
    }

    public void setPositiveButtonClick(DialogClickListener listener) {
        positiveClick = listener;
    }

    public void setNegativeButtonClick(DialogClickListener listener) {
        negativeClick = listener;
    }

    public void show() {
        builder.show();
    }

    /** Passes a button press to that button's listener, if any; the dialog closes either way. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogClickListener listener = which == DialogInterface.BUTTON_POSITIVE ? positiveClick : negativeClick;
        if (listener != null) {
            listener.onClick();
        }
    }
}
