package com.prideno;

import android.app.AlertDialog;

import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/** Shows the server's answer to a voucher; OK after a recorded voucher resets the entry. */
class VoucherHolder implements ResponseCallback {
    final VoucherSaveListener saveListener;

    VoucherHolder(VoucherSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onResponse(String response) {
        boolean saved = SessionData.getStatusCode().equals("0");
        new AlertDialog.Builder(saveListener.voucherEntry).setTitle(R.string.app_name)
                .setIcon(saved ? R.drawable.success : R.drawable.error).setMessage(SessionData.getStatusMessage())
                .setPositiveButton("OK", saved ? new VoucherResetListener(this) : null).show();
    }
}
