package com.prinefen.ui;

/** Makes the submit button usable again once its success has shown. */
class ButtonResetRunnable implements Runnable {
    final OtpResultHandler parent;

    ButtonResetRunnable(OtpResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.progressButton.setEnabled(true);
    }
}
