package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.allmodulelib.data.SessionData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class DebitTopupVoucherTest extends AppTestBase {

    @Before
    public void signIn() {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        SessionData.setPinRequired(true);
    }

    static <T extends Activity> T open(Class<T> screen, int label) {
        HomePage home = start(HomePage.class);
        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(
                Arrays.asList(home.getResources().getStringArray(R.array.home_menu)).indexOf(home.getString(label)));
        assertEquals(screen.getName(), nextStarted(home).getComponent().getClassName());
        return start(screen);
    }

    static void pressOk() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
    }

    static void submit(Activity screen, String awaited) throws Exception {
        screen.findViewById(R.id.btn_submit).performClick();
        if (awaited != null) {
            idleUntil(() -> awaited.equals(shownMessage()));
        }
    }

    @Test
    public void memberDebitTakesTheAmountFromTheChosenMembersWallet() throws Exception {
        memberdebit debit = open(memberdebit.class, R.string.memberdebit);
        idleUntil(() -> debit.firmText.getAdapter() != null);
        debit.firmText.requestFocus();
        debit.firmText.setText("Ash");
        idleUntil(() -> debit.firmText.getAdapter().getCount() == 1);
        debit.firmText.showDropDown();
        idleUntil(() -> true);
        shadowOf(ShadowListPopupWindow.getLatestListPopupWindow().getListView()).performItemClick(0);
        ((RadioGroup) debit.findViewById(R.id.wallet)).getChildAt(0).performClick();
        idleUntil(() -> debit.detailsLoaded);
        assertEquals("100.00", debit.balanceView.getText().toString());
        debit.amountText.setText("150");
        debit.reasonText.setText("Advance");
        debit.smsPinText.setText("1243");
        submit(debit, null);
        assertEquals(debit.getString(R.string.invalid_smspin), ShadowToast.getTextOfLatestToast());
        debit.smsPinText.setText("1234");
        submit(debit, null);
        pressOk();
        idleUntil(() -> "Insufficient balance in Asha Store's Main wallet".equals(shownMessage()));
        debit.amountText.setText("40");
        submit(debit, null);
        pressOk();
        idleUntil(() -> "Debited 40.00 from Asha Store. Your Main balance: 1540.00".equals(shownMessage()));
    }

    @Test
    public void topupRequestGoesToTheAdminsBank() throws Exception {
        TopupRequest topup = open(TopupRequest.class, R.string.topuprequest);
        idleUntil(() -> topup.bankSpinner.getCount() == 1);
        topup.findViewById(R.id.admin).performClick();
        idleUntil(() -> topup.bankSpinner.getCount() == 2);
        topup.bankSpinner.setSelection(1);
        submit(topup, null);
        assertEquals(topup.getString(R.string.plsenteramnt), ShadowToast.getTextOfLatestToast());
        topup.amountText.setText("500");
        submit(topup, "Topup request 1 of 500.00 sent to Admin");
        pressOk();
        assertEquals("", topup.amountText.getText().toString());
    }

    @Test
    public void voucherIsSavedForThePickedDate() throws Exception {
        VoucherEntry entry = open(VoucherEntry.class, R.string.voucherentry);
        entry.memberInput.setText("9123456780");
        assertEquals(View.VISIBLE, entry.detailsLayout.getVisibility());
        entry.amountInput.setText("250");
        submit(entry, null);
        assertEquals(entry.getString(R.string.plsselectdate), ShadowToast.getTextOfLatestToast());
        VoucherEntry.dateView.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 2, 5);
        pressOk();
        submit(entry, "Voucher 1 of 250.00 for Asha Store on 5/3/2024 saved");
        pressOk();
        assertEquals(View.GONE, entry.detailsLayout.getVisibility());
    }
}
