/*
 * Stand-in for a styled-dialog library's yes/no dialog (a library that no registry serves), built
 * on android.app.AlertDialog: a coloured title bar with a tinted icon and coloured buttons.
 */
package lib.ui.dialogs.styled;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import lib.ui.dialogs.styled.listeners.DialogClickListener;

/** A dialog with a title bar, a message and a positive and a negative button. */
public class ConfirmDialog implements DialogInterface.OnClickListener {
    private final Context context;
    private final AlertDialog.Builder builder;
    private final TextView title;
    private DialogClickListener positiveClick, negativeClick;
    private int positiveColor, positiveTextColor, negativeColor, negativeTextColor;

    public ConfirmDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        title = new TextView(context);
        title.setPadding(32, 32, 32, 32);
        builder.setCustomTitle(title);
    }

    public ConfirmDialog setTitle(int text) {
        title.setText(text);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialog setTopColorRes(int color) {
        title.setBackgroundColor(context.getResources().getColor(color));
        return this;
    }

    public ConfirmDialog setIcon(int icon, int tint) {
        Drawable drawable = context.getResources().getDrawable(icon).mutate();
        drawable.setColorFilter(context.getResources().getColor(tint), PorterDuff.Mode.SRC_ATOP);
        title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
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
        positiveColor = color;
    }

    public void setPositiveButtonTextColorRes(int color) {
        positiveTextColor = color;
    }

    public void setNegativeButtonText(String text) {
        builder.setNegativeButton(text, this);
    }

    public void setNegativeButtonColorRes(int color) {
        negativeColor = color;
    }

    public void setNegativeButtonTextColorRes(int color) {
        negativeTextColor = color;
    }

    public void setPositiveButtonClick(DialogClickListener listener) {
        positiveClick = listener;
    }

    public void setNegativeButtonClick(DialogClickListener listener) {
        negativeClick = listener;
    }

    public void show() {
        AlertDialog dialog = builder.show();
        paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor, positiveTextColor);
        paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor, negativeTextColor);
    }

    private void paint(Button button, int color, int textColor) {
        if (button != null && color != 0) {
            button.setBackgroundColor(context.getResources().getColor(color));
            button.setTextColor(context.getResources().getColor(textColor));
        }
    }

    /** Passes a button press to that button's listener; the dialog closes either way. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogClickListener listener = which == DialogInterface.BUTTON_POSITIVE ? positiveClick : negativeClick;
        if (listener != null) {
            listener.onClick();
        }
    }
}
