package com.prideno;

import android.widget.ArrayAdapter;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** Offers the banks the server lists as the topup request's banks. */
class TopupBankListener implements ResponseCallback {
    final TopupRequest activity;

    TopupBankListener(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (!SessionData.getStatusCode().equals("0")) {
            BasePage.toastValidationMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
            return;
        }
        TopupRequest.bankAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item);
        for (int i = 0; i < RequestTask.rows.length(); i++) {
            TopupRequest.bankAdapter.add(RequestTask.rows.optString(i));
        }
        activity.bankSpinner.setAdapter(TopupRequest.bankAdapter);
    }
}
