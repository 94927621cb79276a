/* Stand-in for a styled-dialog library's yes/no dialog (a library that no registry serves), on AlertDialog. */
package lib.ui.dialogs.styled;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import lib.ui.dialogs.styled.listeners.DialogClickListener;

/** A dialog with a title, an icon, a message and two buttons; its colours are the theme's. */
public class ConfirmDialog extends AlertDialog.Builder implements DialogInterface.OnClickListener {
    private DialogClickListener positiveClick, negativeClick;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public ConfirmDialog setTitle(int text) {
        super.setTitle(text);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public ConfirmDialog setTopColorRes(int color) {
        return this;
    }

    public ConfirmDialog setIcon(int icon, int tint) {
        setIcon(icon);
        return this;
    }

    @Override
    public ConfirmDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public void setPositiveButtonText(String text) {
        setPositiveButton(text, this);
    }

    public void setPositiveButtonColorRes(int color) {
    }

    public void setPositiveButtonTextColorRes(int color) {
    }

    public void setNegativeButtonText(String text) {
        setNegativeButton(text, this);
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

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogClickListener listener = which == DialogInterface.BUTTON_POSITIVE ? positiveClick : negativeClick;
        if (listener != null) {
            listener.onClick();
        }
    }
}
