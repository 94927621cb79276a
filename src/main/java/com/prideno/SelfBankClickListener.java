package com.prideno;

import android.content.Intent;
import android.view.View;

/** Opens SelfBankMaster from AEPSSettlement, so that its back returns there. */
class SelfBankClickListener implements View.OnClickListener {
    final AEPSSettlement activity;

    SelfBankClickListener(AEPSSettlement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SelfBankMaster.class).putExtra("pagetype", "aepssettlement"));
    }
}
