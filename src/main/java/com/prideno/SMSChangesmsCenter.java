/*
 * Shows the SMS centre number stored through DatabaseHelper and a field for a new one. The update
 * button goes to SmsCenterUpdateListener, which receives this activity. dbHelper,
 * currentNumberText and newNumberText are kept as fields, where that listener can reach them.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.allmodulelib.HelperLib.DatabaseHelper;

/** Shows the stored SMS centre number and replaces it with a new one. */
public class SMSChangesmsCenter extends BaseActivity {
    TextView currentNumberText;
    EditText newNumberText;
    DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smscenter);
        dbHelper = new DatabaseHelper(this);
        currentNumberText = (TextView) findViewById(R.id.current_smsno);
        currentNumberText.setText(dbHelper.getSmsCenterNumber());
        newNumberText = (EditText) findViewById(R.id.new_smsno);
        findViewById(R.id.btn_update).setOnClickListener(new SmsCenterUpdateListener(this));
    }
}
