package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.allmodulelib.async.TransactionReportTask;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReportsTest extends AppTestBase {

    @Before
    public void login() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.mobileInput.setText("9876543210");
        login.passwordInput.setText("pass123");
        login.loginButton.performClick();
        idleUntil(login::isFinishing);
        nextStarted(login);
    }

    /** Opens the report hub's entry at position, which must start screen. */
    static <T extends Activity> T open(int position, Class<T> screen) {
        ReportList hub = start(ReportList.class);
        shadowOf((ListView) hub.findViewById(R.id.hubList)).performItemClick(position);
        return next(hub, screen);
    }

    static <T extends Activity> T next(Activity activity, Class<T> screen) {
        assertEquals(screen.getName(), nextStarted(activity).getComponent().getClassName());
        return start(screen);
    }

    /** Picks the date in the picker that a tap on dateView opens. */
    static void pick(View dateView, int day, int month, int year) throws Exception {
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !picker.isShowing());
        ShadowAlertDialog.reset();
    }

    /** Taps the button and waits for the next screen or a message. */
    static void submit(Activity activity, int buttonId) throws Exception {
        activity.findViewById(buttonId).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || shownMessage() != null);
    }

    /** The text of the list's row at position. */
    static String row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter().getItem(position).toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void transactionReportFiltersByDatesStatusAndOperator() throws Exception {
        TransactionReportInput input = open(1, TransactionReportInput.class);
        pick(TransactionReportInput.fromDateView, 4, 3, 2024);
        pick(TransactionReportInput.toDateView, 1, 3, 2024);
        assertEquals("1/3/2024", TransactionReportInput.toDateView.getText().toString());
        input.submitButton.performClick();
        assertEquals(input.getString(R.string.fromdate_after_todate), toast());

        pick(TransactionReportInput.fromDateView, 1, 3, 2024);
        pick(TransactionReportInput.toDateView, 4, 3, 2024);
        input.statusSpinner.setSelection(1);
        submit(input, R.id.btn_trnreport);
        TransactionReport report = next(input, TransactionReport.class);
        assertEquals(1, ((ListView) report.findViewById(R.id.listTrnReport)).getCount());
        assertEquals("TR1001", TransactionReportTask.transactionList.get(0).getTrnNo());
    }

    @Test
    public void discountLedgerNeedsDatesThenListsEarnedDiscount() throws Exception {
        MemberDiscLedgerReportInput input = open(2, MemberDiscLedgerReportInput.class);
        input.findViewById(R.id.btn_discledger).performClick();
        assertEquals(input.getString(R.string.plsenterdate), toast());
        pick(MemberDiscLedgerReportInput.fromDateText, 1, 3, 2024);
        pick(MemberDiscLedgerReportInput.toDateText, 3, 3, 2024);
        submit(input, R.id.btn_discledger);
        MemberDiscLedgerReport report = next(input, MemberDiscLedgerReport.class);
        assertEquals(2, ((ListView) report.findViewById(R.id.listTrnReport)).getCount());
        assertEquals("02/03/2024 11:20:05  TR1002  Jio  249.00  2.0  4.98", row(report, R.id.listTrnReport, 1));
    }

    @Test
    public void myLedgerListsTheDayWithRunningBalance() throws Exception {
        MyLedger ledger = open(3, MyLedger.class);
        pick(MyLedger.dateText, 5, 3, 2024);
        submit(ledger, R.id.btn_ledger);
        assertEquals("No Record Found", shownMessage());
        pick(MyLedger.dateText, 1, 3, 2024);
        ledger.findViewById(R.id.btn_ledger).performClick();
        idleUntil(() -> ((ListView) ledger.findViewById(R.id.ledger_list)).getAdapter() != null);
        assertEquals("01/03/2024  Recharge TR1001\n-100.00  Bal 900.00", row(ledger, R.id.ledger_list, 1));
    }

    @Test
    public void memberLedgerListsFromTheDayOn() throws Exception {
        MemberLedger ledger = open(4, MemberLedger.class);
        ledger.findViewById(R.id.btn_ledger).performClick();
        assertEquals(ledger.getString(R.string.plsenterdate), toast());
        pick(MemberLedger.fromDateText, 2, 3, 2024);
        ledger.findViewById(R.id.btn_ledger).performClick();
        ListView list = ledger.findViewById(R.id.ledger_list);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getCount());
        assertEquals("03/03/2024  Recharge TR1003\n-300.00  Bal 351.00", row(ledger, R.id.ledger_list, 1));
    }

    @Test
    public void complaintStatusListsComplaintsFromTheDate() throws Exception {
        ComplaintStatus status = open(5, ComplaintStatus.class);
        status.findViewById(R.id.btn_complaint).performClick();
        assertEquals(status.getString(R.string.plsenterdate), toast());
        pick(ComplaintStatus.fromDateText, 3, 3, 2024);
        submit(status, R.id.btn_complaint);
        ComplaintStatusReport report = next(status, ComplaintStatusReport.class);
        assertEquals("04/03/2024  TR1004\nRefund not credited  Closed", row(report, R.id.listTrnReport, 0));
    }

    @Test
    public void topupReceiveListFiltersByDatesAndPaymentMode() throws Exception {
        TopupReceiveList list = open(6, TopupReceiveList.class);
        pick(list.toDateView, 31, 3, 2024);
        list.findViewById(R.id.btn_topupsearch).performClick();
        assertEquals(list.getString(R.string.fromdate_after_todate), toast());
        pick(list.fromDateView, 1, 3, 2024);
        list.paymentModeSpinner.setSelection(2);
        submit(list, R.id.btn_topupsearch);
        TopupReceiveListReport report = next(list, TopupReceiveListReport.class);
        assertEquals(1, ((ListView) report.findViewById(R.id.listTrnReport)).getCount());
        assertEquals("05/03/2024  500.00  Bank Transfer  06/03/2024  500.00  Distributor  Success",
                row(report, R.id.listTrnReport, 0));
    }
}
