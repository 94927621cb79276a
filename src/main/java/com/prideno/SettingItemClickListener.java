/*
 * Maps a tapped row of the settings list to the screen it opens, by position. The first row opens
 * EditProfile, the fourth opens ChangeSmspin and the last opens SelfBankMaster; other rows open
 * nothing.
 */
package com.prideno;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens the screen of the tapped settings entry, where it has one. */
class SettingItemClickListener implements AdapterView.OnItemClickListener {
    final settingList owner;

    SettingItemClickListener(settingList owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            owner.startActivity(new Intent(owner, EditProfile.class));
        } else if (position == 3) {
            owner.startActivity(new Intent(owner, ChangeSmspin.class));
        } else if (position == owner.menuItems.length - 1) {
            owner.startActivity(new Intent(owner, SelfBankMaster.class).putExtra("pagetype", "setting"));
        }
    }
}
