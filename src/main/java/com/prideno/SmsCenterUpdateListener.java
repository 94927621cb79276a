/*
 * Replaces the stored SMS center number. Input of exactly 10 characters is written to the CellNo
 * column of the SMS center table, copied to BaseActivity.smsCenterNumber and the current-number
 * view, then cleared with a success toast. Any other length shows the digit-count message and
 * refocuses the input.
 */
package com.prideno;

import android.view.View;
import android.widget.Toast;

import com.allmodulelib.HelperLib.DatabaseTables;

class SmsCenterUpdateListener implements View.OnClickListener {

    final SMSChangesmsCenter activity;

    SmsCenterUpdateListener(SMSChangesmsCenter center)
    {
        activity = center;
    }

    @Override
    public void onClick(View v) {

        String smsno = activity.newNumberText.getText().toString();
        int i = smsno.length();
        // Only the length decides: "12345" has 5 characters and is refused, while any 10-character
        // text is accepted.
        if(i != 10){
            activity.showMessage(activity,activity.getResources().getString(R.string.plsenterdigitmobno));
            activity.newNumberText.requestFocus();
        }else if (smsno.length() == 0 ){
            activity.showMessage(activity,activity.getResources().getString(R.string.plsentermobileno));
            activity.newNumberText.requestFocus();}

        else {

            activity.dbHelper.update(DatabaseTables.smsCenterTable, "", "",
                    "CellNo", smsno);
            // The static copy is updated along with the database so later reads see the new number
            // without querying the table.
            BaseActivity.smsCenterNumber = smsno;
            activity.currentNumberText.setText(smsno);
            activity.newNumberText.setText("");
            Toast.makeText(activity.getBaseContext(),"New SMS Center Updated Successfully..", Toast.LENGTH_SHORT).show();
        }
    }
}
