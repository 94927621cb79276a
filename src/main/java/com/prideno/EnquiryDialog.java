/*
 * Lists the member_types array under the mtype title. A tap goes to MemberTypeChoiceListener,
 * which is given this fragment.
 */
package com.prideno;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Lists the member types for the Enquiry screen. */
public class EnquiryDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.mtype)
                .setItems(R.array.member_types, new MemberTypeChoiceListener(this)).create();
    }
}
