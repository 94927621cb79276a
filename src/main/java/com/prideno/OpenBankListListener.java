/*
 * Opens the saved self bank list and passes on the page type, so that SelfBanklist can hand it
 * back to SelfBankMaster on back press.
 */
package com.prideno;

import android.content.Intent;
import android.view.View;

class OpenBankListListener implements View.OnClickListener {
  final SelfBankMaster owner;

  OpenBankListListener(SelfBankMaster owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent selflist = new Intent(owner, SelfBanklist.class);
    selflist.putExtra("pagetype", owner.pageType);
    owner.startActivity(selflist);
  }
}
