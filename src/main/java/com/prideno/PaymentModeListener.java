/*
 * Serves the TopupRequest screen in two ways. A radio change records the mode in
 * BaseActivity.selectedPaymentMode (1 for the neft button, 2 for any other) and shows only the
 * matching layout. A service reply with status "0" rebuilds the static TopupRequest.bankAdapter
 * from each string in RequestTask.rows and sets it on bankSpinner. Any other status only toasts
 * the message and leaves the spinner as it was.
 */
package com.prideno;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;
import com.allmodulelib.tasks.RequestTask;

/** NEFT (mode 1) into one of the banks the server lists, or cash (mode 2). */
class PaymentModeListener implements RadioGroup.OnCheckedChangeListener, ResponseCallback {
    final TopupRequest activity;

    PaymentModeListener(TopupRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than neft, not only a cash button, counts as mode 2.
        boolean neft = checkedId == R.id.neft;
        BaseActivity.selectedPaymentMode = neft ? 1 : 2;
        activity.neftLayout.setVisibility(neft ? View.VISIBLE : View.GONE);
        activity.cashLayout.setVisibility(neft ? View.GONE : View.VISIBLE);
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
