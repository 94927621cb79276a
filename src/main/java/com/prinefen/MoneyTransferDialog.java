/*
 * Shows the beneficiary picked on the beneficiaries screen, together with an amount field.
 * TransferSendListener reads beneficiary and amountInput straight from this dialog when send is
 * pressed, and close only dismisses it.
 */
package com.prinefen;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prideno.R;
import com.prinefen.session.SessionData;
import com.prinefen.ui.BeneficiaryPage;

import org.json.JSONObject;

/** Sends money from the member's balance to the beneficiary chosen on the beneficiaries screen; close dismisses it. */
public class MoneyTransferDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays null when the stored index has no matching list entry; TransferSendListener refuses to
     * send while it is null.
     */
    JSONObject beneficiary;
    EditText amountInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mt_transfer_dialog, container, false);
        // The stored index can point past the list, for example index 0 right after a verify has
        // emptied it. Then beneficiary stays null and the label asks the user to choose one.
        if (SessionData.getPageIndex() < BeneficiaryPage.beneficiaries.size()) {
            beneficiary = BeneficiaryPage.beneficiaries.get(SessionData.getPageIndex());
        }
        ((TextView) view.findViewById(R.id.beneficiary)).setText(beneficiary == null
                ? getString(R.string.choose_beneficiary) : beneficiary.optString("NAME"));
        amountInput = (EditText) view.findViewById(R.id.amount);
        view.findViewById(R.id.btn_send).setOnClickListener(new TransferSendListener(this));
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
