package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class AEPSReportTest extends AppTestBase {

    static void pick(DatePickerDialog picker, int year, int month, int day) {
        picker.updateDate(year, month - 1, day);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    static AEPSRptInput openInput() {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        ReportList reports = start(ReportList.class);
        shadowOf((ListView) reports.findViewById(R.id.hubList)).performItemClick(1);
        assertEquals(AEPSRptInput.class.getName(), nextStarted(reports).getComponent().getClassName());
        return start(AEPSRptInput.class);
    }

    @Test
    public void reportListsSuccessfulTransactionsOfTheRange() throws Exception {
        AEPSRptInput input = openInput();
        AEPSRptInput.toDateView.performClick();
        pick(input.toDatePicker, 2024, 3, 31);
        input.submitButton.performClick();
        assertEquals(input.getString(R.string.fromdate_after_todate), ShadowToast.getTextOfLatestToast());

        AEPSRptInput.fromDateView.performClick();
        pick(input.fromDatePicker, 2024, 3, 1);
        assertEquals("1/3/2024", AEPSRptInput.fromDateView.getText().toString());
        input.statusSpinner.setSelection(2);
        input.submitButton.performClick();
        idleUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent shown = nextStarted(input);
        assertEquals(AEPSRpt.class.getName(), shown.getComponent().getClassName());

        ActivityController<AEPSRpt> screen = Robolectric.buildActivity(AEPSRpt.class, shown).setup();
        started.add(screen);
        AEPSRpt report = screen.get();
        ListView list = report.findViewById(R.id.listTrnReport);
        assertEquals(2, list.getAdapter().getCount());
        TextView bank = list.getAdapter().getView(1, null, list).findViewById(R.id.bank_name);
        assertEquals("Bank of Baroda", bank.getText().toString());
        report.onOptionsItemSelected(new RoboMenuItem(R.id.action_signout));
        idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        assertEquals(LoginEnquiryTab.class.getName(), nextStarted(report).getComponent().getClassName());
    }

    @Test
    public void rangeWithoutTransactionsShowsServerMessage() throws Exception {
        AEPSRptInput input = openInput();
        input.submitButton.performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("No Transaction Found", shownMessage());
    }
}
