/*
 * Drives the AEPS report screen through its date checks and a successful query, then signs out
 * from the report. It also checks how the result list and its rows come out.
 */
package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class AEPSReportTest extends AppTestBase {

    static void pick(DatePickerDialog picker, int day) {
        // DatePickerDialog months are zero-based, so 2 means March. The positive click then
        // applies the date as if the user pressed OK.
        picker.updateDate(2024, 2, day);
        picker.onClick(picker, DatePickerDialog.BUTTON_POSITIVE);
    }

    @Test
    public void reportListsSuccessfulTransactionsOfTheRange() throws Exception {
        // The input screen is opened through its position in ReportList.screens, the way the
        // report menu reaches it.
        AEPSRptInput input = ReportsTest.open(Arrays.asList(ReportList.screens).indexOf(AEPSRptInput.class), AEPSRptInput.class);
        input.submitButton.performClick();
        // Submitting with the default range brings back the stub's "No Transaction Found" dialog.
        idleUntil(() -> shownMessage() != null);
        assertEquals("No Transaction Found", shownMessage());

        input.toDateView.performClick();
        pick(input.toDatePicker, 31);
        input.submitButton.performClick();
        // Moving only the to-date to 31 March leaves the default from-date after it, so the screen
        // toasts instead of sending.
        assertEquals(input.getString(R.string.fromdate_after_todate), ShadowToast.getTextOfLatestToast());
        input.fromDateView.performClick();
        pick(input.fromDatePicker, 1);
        // Selects the third status entry before querying the range 1 to 31 March.
        input.statusSpinner.setSelection(2);
        input.submitButton.performClick();
        idleUntil(() -> shadowOf(input).peekNextStartedActivity() != null);

        AEPSRpt report = SettingsJobsTest.next(input, AEPSRpt.class);
        ListView list = report.findViewById(R.id.listTrnReport);
        // The stub's reply for this range and status gives two rows. Each row lists id, date and
        // time, bank, amount and status on separate lines.
        assertEquals(2, list.getCount());
        assertEquals("AE2003\n12/03/2024 10:05:10\nBank of Baroda\n2000.00\nSuccess",
                ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_signout));
        idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        // Sign-out from the report screen leads to LoginEnquiryTab.
        assertEquals(LoginEnquiryTab.class.getName(), nextStarted(report).getComponent().getClassName());
    }
}
