package com.prinefen.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.prideno.R;

/** A button that shows how the request it sent ended. */
public class ProgressButton extends AppCompatButton {
    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showSuccess() {
        setText(R.string.verified);
    }

    void showFailure() {
        setText(R.string.failed);
    }
}
