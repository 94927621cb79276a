/*
 * When an operator is chosen, copies its service type into the static BaseActivity.serviceType and
 * its id, name and service code into Prepaid. It then shows or hides Prepaid's extra field layout
 * depending on the operator code.
 */
package com.prideno;

import android.view.View;
import android.widget.AdapterView;

import com.allmodulelib.beans.OperatorItem;

class PrepaidOperatorSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    final Prepaid prepaid;

    PrepaidOperatorSelectListener(Prepaid prepaid) {
        this.prepaid = prepaid;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OperatorItem operator = prepaid.operatorAdapter.getItem(position);
        BaseActivity.serviceType = operator.getServiceType();
        prepaid.operatorId = operator.getOperatorId();
        prepaid.operatorName = operator.getOperatorName();
        prepaid.serviceCode = operator.getServiceCode();

        // When operatorCheckEnabled is false, extraFieldHidden and the layout's visibility keep
        // whatever they were before this selection.
        if (BaseActivity.operatorCheckEnabled) {
            // Operators whose code is in hiddenFieldOperators get the layout set to GONE, so it
            // takes no space; all others make it visible.
            if (Prepaid.containsOperator(Prepaid.hiddenFieldOperators, operator.getOperatorCode())) {
                prepaid.extraFieldHidden = true;
                prepaid.extraFieldLayout.setVisibility(View.GONE);
            } else {
                prepaid.extraFieldHidden = false;
                prepaid.extraFieldLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
