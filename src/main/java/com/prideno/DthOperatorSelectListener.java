/*
 * When an operator is chosen in the spinner, copies its code into the static
 * BaseActivity.operatorCode and its id and name into the DTH screen; DthConfirmClickListener later
 * passes that code on.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.beans.OperatorItem;

class DthOperatorSelectListener implements AdapterView.OnItemSelectedListener {
    final DTH activity;
    DthOperatorSelectListener(DTH activity){
        this.activity=activity;
    }
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // position indexes the screen's operatorAdapter, so that adapter must be the one backing
        // this view.
        OperatorItem operator = activity.operatorAdapter.getItem(position);

        BaseActivity.operatorCode = operator.getOperatorCode();
        activity.operatorId = operator.getOperatorId();
        activity.operatorName = operator.getOperatorName();
    }

    /**
     * Clearing the selection keeps the previous operator's values.
     */
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
