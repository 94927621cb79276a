/*
 * Confirm action of the DthConfirmDialog. It disables the dialog's positive button, dismisses the
 * dialog and sends the DTH recharge through the screen, then makes the screen's submit button
 * clickable again. It passes on the number, the parsed amount, rechargeInfo, the "DTHRecharge"
 * type and the shared BaseActivity.operatorCode.
 */
package com.prideno;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.allmodulelib.AppState;
import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;

class DthConfirmClickListener implements DialogInterface.OnClickListener {
    final DthConfirmDialog owner;
    DthConfirmClickListener(DthConfirmDialog o){
        owner=o;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        // Disabling the positive button before dismissing keeps a second tap from reaching this
        // handler while the dialog closes.
        b.setClickable(false);
        dialog.dismiss();
        // confirmRecharge runs only when the user level is strictly above the limit and the
        // recharge mode flag is "1". For example, level 3 with limit 2 and flag "1" calls
        // confirmRecharge, while level 2 with limit 2 falls to submitRecharge.
        if (AppState.userLevel > AppState.levelLimit) {
            if(SessionData.getRechargeModeFlag().equals("1")) {
                // An amount that is no number goes as 0, which the service refuses. All three
                // calls pass the same arguments.
                owner.activity.confirmRecharge(owner.activity, owner.activity.numberField.getText()
                                .toString(),
                        BasePage.parseAmount(owner.activity.amountField.getText().toString()),
                        owner.activity.rechargeInfo, "DTHRecharge", BaseActivity.operatorCode);
            } else
            {
                owner.activity.submitRecharge(owner.activity, owner.activity.numberField.getText()
                                .toString(),
                        BasePage.parseAmount(owner.activity.amountField.getText().toString()),
                        owner.activity.rechargeInfo, "DTHRecharge", BaseActivity.operatorCode);
            }
        } else {
            owner.activity.submitRecharge(owner.activity, owner.activity.numberField.getText()
                            .toString(),
                    BasePage.parseAmount(owner.activity.amountField.getText().toString()),
                    owner.activity.rechargeInfo, "DTHRecharge", BaseActivity.operatorCode);
        }
        // The submit button is re-enabled as soon as the chosen call returns, whichever path ran.
        owner.activity.submitButton.setClickable(true);



    }
}
