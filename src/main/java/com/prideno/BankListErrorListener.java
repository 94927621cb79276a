package com.prideno;

import com.allmodulelib.BasePage;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed bank list request: closes the progress dialog and says an error occurred. */
class BankListErrorListener implements Response.ErrorListener {
    final BaseActivity owner;

    BankListErrorListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BasePage.closeProgressDialog();
        BasePage.showMessage(owner, owner.getString(R.string.error_occured), R.drawable.error);
    }
}
