/*
 * Runs the member debit, the topup request and the voucher entry screens against the stub server.
 * It follows each screen through its checks, its confirm dialogs and the final messages. The
 * helpers press a button and wait for a given message, and pick the first member in the dropdown.
 */
package com.prideno;

import static com.prideno.SettingsJobsTest.confirm;
import static com.prideno.SettingsJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

public class DebitTopupVoucherTest extends AppTestBase {

    /** Presses the screen's submit button, or the dialog's OK when screen is null; returns the toast shown. */
    static String press(Activity screen, String awaited) throws Exception {
        if (screen == null) {
            confirm();
        } else {
            screen.findViewById(R.id.btn_submit).performClick();
        }
        // With awaited null the wait ends at once after one looper pass, and the toast is returned
        // without checking any dialog.
        idleUntil(() -> awaited == null || awaited.equals(shownMessage()));
        assertEquals(awaited, awaited == null ? null : shownMessage());
        return ShadowToast.getTextOfLatestToast();
    }

    static void chooseMember(memberdebit debit) throws Exception {
        debit.firmText.showDropDown();
        // A condition that is already true runs the looper a single time, so the popup's list
        // exists before the click.
        idleUntil(() -> true);
        shadowOf(ShadowListPopupWindow.getLatestListPopupWindow().getListView()).performItemClick(0);
    }

    @Test
    public void memberDebitMovesTheAmount() throws Exception {
        memberdebit debit = open(memberdebit.class);
        idleUntil(() -> debit.firmText.getAdapter() != null);
        debit.firmText.setText("Ash");
        idleUntil(() -> debit.firmText.getAdapter().getCount() == 1);
        // A lone "." is refused as an amount before the member is checked.
        debit.amountText.setText(".");
        debit.reasonText.setText("Advance");
        assertEquals(debit.getString(R.string.plsentercrectamnt), press(debit, null));
        debit.amountText.setText("150");
        // "Ash" only filters the list; no member is chosen yet, so the firm name check fails.
        assertEquals("Firm name is not Valid", press(debit, null));
        chooseMember(debit);
        ((RadioGroup) debit.findViewById(R.id.wallet)).getChildAt(0).performClick();
        idleUntil(() -> debit.detailsLoaded);
        // Choosing the member again clears detailsLoaded at once, and it turns true again only
        // after the details reload.
        chooseMember(debit);
        assertFalse(debit.detailsLoaded);
        idleUntil(() -> debit.detailsLoaded);
        debit.smsPinText.setText("1243");
        // A wrong SMS PIN is refused on the screen with a toast, before any confirm dialog.
        assertEquals(debit.getString(R.string.invalid_smspin), press(debit, null));
        debit.smsPinText.setText("1234");
        press(debit, null);
        // The first press opens the confirm dialog, and confirming 150 gives the stub's
        // insufficient-balance message.
        press(null, "Insufficient balance in Asha Store's Main wallet");
        debit.amountText.setText("40");
        press(debit, null);
        // Debiting 40 succeeds and reports a Main balance of 1540.00.
        press(null, "Debited 40.00 from Asha Store. Your Main balance: 1540.00");
    }

    @Test
    public void topupRequestGoesToTheAdminsBank() throws Exception {
        TopupRequest topup = open(TopupRequest.class);
        idleUntil(() -> topup.bankSpinner.getCount() == 1);
        topup.findViewById(R.id.admin).performClick();
        // The bank spinner holds one entry at first and two after the admin option is chosen.
        idleUntil(() -> topup.bankSpinner.getCount() == 2);
        assertEquals(topup.getString(R.string.plsenteramnt), press(topup, null));
        topup.amountText.setText("500");
        press(topup, "Topup request 1 of 500.00 sent to admin");
    }

    @Test
    public void voucherIsSavedForThePickedDate() throws Exception {
        VoucherEntry entry = open(VoucherEntry.class);
        entry.memberInput.setText("9123456780");
        entry.amountInput.setText("250");
        assertEquals(entry.getString(R.string.plsselectdate), press(entry, null));
        VoucherEntry.dateView.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 2, 5);
        // Passing null for the screen presses OK on the date dialog through confirm.
        press(null, null);
        press(entry, "Voucher 1 of 250.00 for Asha Store on 5/3/2024 saved");
    }
}
