/*
 * Tests the report hub's entries, each opened after login through open, using one shared pattern.
 * Dates are set through each screen's static date views and the platform date picker, and a
 * refused press is read from the latest toast. submit clears SessionData's status code and waits
 * for a new one before any rows are read. Where a report moves to a result screen, next is given
 * that screen's class, and rows joins its list; the ledgers list on their own screen.
 */
package com.prideno;

import static com.prideno.SettingsJobsTest.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.allmodulelib.async.TransactionReportTask;
import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class ReportsTest extends AppTestBase {

    /** Logs in and opens the report hub's entry. */
    static <T extends Activity> T open(int position, Class<T> screen) throws Exception {
        SettingsJobsTest.login();
        return SettingsJobsTest.open(start(ReportList.class), R.id.hubList, position, screen);
    }

    static void pick(View dateView, int day, int month, int year) throws Exception {
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 3 passed here becomes 2, which is March.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close lets its date reach the screen before the next step.
        idleUntil(() -> !picker.isShowing());
    }

    /** Presses the button and returns the toast it shows. */
    static String refused(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static void submit(Activity activity, int buttonId) throws Exception {
        // Clearing the code first stops a code left by an earlier request from ending the wait
        // early.
        SessionData.setStatusCode("");
        activity.findViewById(buttonId).performClick();
        idleUntil(() -> !SessionData.getStatusCode().isEmpty());
    }

    static String rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        String rows = "";
        for (int i = 0; i < list.getCount(); i++) {
            // Each row's text is followed by ";", so one row reads "text;" and an empty list gives
            // "".
            rows += list.getItemAtPosition(i) + ";";
        }
        return rows;
    }

    @Test
    public void transactionReportFiltersByDatesStatusAndOperator() throws Exception {
        TransactionReportInput input = open(1, TransactionReportInput.class);
        // Only the to-date is set, to 1/3/2024, and the screen refuses it as earlier than its
        // from-date.
        pick(TransactionReportInput.toDateView, 1, 3, 2024);
        assertEquals(input.getString(R.string.fromdate_after_todate), refused(input, R.id.btn_trnreport));
        pick(TransactionReportInput.fromDateView, 1, 3, 2024);
        pick(TransactionReportInput.toDateView, 4, 3, 2024);
        input.statusSpinner.setSelection(1);
        submit(input, R.id.btn_trnreport);
        next(input, TransactionReport.class);
        // From 1 to 4 March with status item 1, one transaction remains: TR1001.
        assertEquals(1, TransactionReportTask.transactionList.size());
        assertEquals("TR1001", TransactionReportTask.transactionList.get(0).getTrnNo());
    }

    @Test
    public void discountLedgerNeedsDatesThenListsEarnedDiscount() throws Exception {
        MemberDiscLedgerReportInput input = open(2, MemberDiscLedgerReportInput.class);
        assertEquals(input.getString(R.string.plsenterdate), refused(input, R.id.btn_discledger));
        pick(MemberDiscLedgerReportInput.fromDateText, 2, 3, 2024);
        pick(MemberDiscLedgerReportInput.toDateText, 3, 3, 2024);
        submit(input, R.id.btn_discledger);
        // The row's 4.98 is 2.0 percent of 249.00.
        assertEquals("02/03/2024 11:20:05  TR1002  Jio  249.00  2.0  4.98;", rows(next(input, MemberDiscLedgerReport.class), R.id.listTrnReport));
    }

    @Test
    public void myLedgerNeedsADateThenListsItsRows() throws Exception {
        MyLedger ledger = open(3, MyLedger.class);
        assertEquals(ledger.getString(R.string.plsenterdate), refused(ledger, R.id.btn_ledger));
        pick(MyLedger.dateText, 2, 3, 2024);
        submit(ledger, R.id.btn_ledger);
        assertEquals("02/03/2024  Recharge TR1002\n-249.00  Bal 1800.00;", rows(ledger, R.id.ledger_list));
    }

    @Test
    public void memberLedgerListsFromTheDateOn() throws Exception {
        MemberLedger ledger = open(4, MemberLedger.class);
        pick(MemberLedger.fromDateText, 3, 3, 2024);
        submit(ledger, R.id.btn_ledger);
        assertEquals("03/03/2024  Recharge TR1003\n-300.00  Bal 1500.00;", rows(ledger, R.id.ledger_list));
        pick(MemberLedger.fromDateText, 5, 3, 2024);
        submit(ledger, R.id.btn_ledger);
        // Moving the from-date to 5 March finds nothing, and the list is emptied instead of
        // keeping the 3 March row.
        assertEquals("No Record Found", shownMessage());
        assertEquals("", rows(ledger, R.id.ledger_list));
    }

    @Test
    public void complaintStatusListsComplaintsFromTheDate() throws Exception {
        ComplaintStatus status = open(5, ComplaintStatus.class);
        assertEquals(status.getString(R.string.plsenterdate), refused(status, R.id.btn_complaint));
        pick(ComplaintStatus.fromDateText, 3, 3, 2024);
        submit(status, R.id.btn_complaint);
        assertEquals("04/03/2024  TR1004  Refund not credited  Closed;", rows(next(status, ComplaintStatusReport.class), R.id.listTrnReport));
    }

    @Test
    public void topupReceiveListFiltersByDatesAndPaymentMode() throws Exception {
        TopupReceiveList list = open(6, TopupReceiveList.class);
        // The to-date starts as today without zero padding, so 5 March 2024 reads 5/3/2024.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("d/M/yyyy")), TopupReceiveList.toDateText.getText().toString());
        pick(TopupReceiveList.toDateText, 31, 3, 2024);
        // With only the to-date moved to 31/3/2024, the starting from-date lies after it and is
        // refused.
        assertEquals(list.getString(R.string.fromdate_after_todate), refused(list, R.id.btn_topupsearch));
        pick(TopupReceiveList.fromDateText, 1, 3, 2024);
        list.paymentModeSpinner.setSelection(2);
        submit(list, R.id.btn_topupsearch);
        assertEquals("05/03/2024  500.00  Bank Transfer  06/03/2024  500.00  Distributor  Success;", rows(next(list, TopupReceiveListReport.class), R.id.listTrnReport));
    }
}
