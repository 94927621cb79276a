/*
 * Shows the SMS pin form; its button hands the work to ChangeSmsPinClickListener, which is given
 * this screen.
 */
package com.prideno;

import android.os.Bundle;

/** Change of the member's SMS pin. */
public class ChangeSmspin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changesmspin);
        findViewById(R.id.btn_changesmspin).setOnClickListener(new ChangeSmsPinClickListener(this));
    }
}
