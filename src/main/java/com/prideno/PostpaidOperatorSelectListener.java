/*
 * On each spinner selection, reads the OperatorItem at that position from Postpaid's adapter. It
 * stores the item's name on the screen and its code in the static BaseActivity.operatorCode, which
 * PostpaidConfirmListener sends later. onNothingSelected leaves both values unchanged.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.beans.OperatorItem;

/** Keeps the chosen postpaid operator's name and code. */
class PostpaidOperatorSelectListener implements AdapterView.OnItemSelectedListener {
    final Postpaid owner;

    PostpaidOperatorSelectListener(Postpaid owner) {
        this.owner = owner;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OperatorItem operator = owner.operatorAdapter.getItem(position);
        owner.operatorName = operator.getOperatorName();
        BaseActivity.operatorCode = operator.getOperatorCode();
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
