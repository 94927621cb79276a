package com.prideno;

import android.widget.ArrayAdapter;

import com.allmodulelib.BasePage;
import com.allmodulelib.beans.StateItem;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.interfaces.ResponseCallback;

/**
 * Shows the loaded states in EditProfile's spinner, the member's own state chosen.
 */
class StateListListener implements ResponseCallback {
    final EditProfile owner;

    StateListListener(EditProfile owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        if (SessionData.getStatusCode().equals("0")) {
            owner.stateSpinner.setAdapter(new ArrayAdapter<StateItem>(owner, R.layout.listview_raw, R.id.desc, owner.stateList));
            for (int i = 0; i < owner.stateList.size(); i++) {
                if (owner.stateList.get(i).getStateId() == SessionData.getStateId()) {
                    owner.stateSpinner.setSelection(i);
                }
            }
        } else {
            BasePage.showMessage(owner, SessionData.getStatusMessage(), R.drawable.error);
        }
    }
}
