package com.prideno;

import android.widget.ArrayAdapter;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.TopupBankTask;

/** Offers the banks the server listed as the topup request's banks. */
class TopupBankListener implements ResponseCallback {
    final TopupRequest activity;

    TopupBankListener(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if (SessionData.getStatusCode().equals("0")) {
            TopupRequest.bankAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item,
                    TopupBankTask.bankList);
            activity.bankSpinner.setAdapter(TopupRequest.bankAdapter);
        } else {
            BasePage.toastValidationMessage(activity, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
