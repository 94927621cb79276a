/*
 * Voucher entry screen. onCreate binds the member, amount, remarks, reference and date views. It
 * then attaches a VoucherMemberWatcher to the member field, VoucherDatePage to the date view and
 * VoucherSaveListener to the submit button.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/** Voucher entry for one of the member's own members, by mobile number. */
public class VoucherEntry extends BaseActivity {
    /**
     * These are static, so the date parts are shared with the listeners; VoucherSaveListener sends
     * day, month and year as the voucher date.
     */
    static int day, month, year, currentYear, currentMonth, currentDay, selectedYear, selectedMonth, selectedDay;
    /**
     * This is static so VoucherSaveListener can check its length through the class; it points at
     * the view of the screen created last.
     */
    static TextView dateView;
    EditText memberInput, amountInput, remarksInput, referenceInput;
    LinearLayout detailsLayout;
    /**
     * It is set when the activity object is created, so the date picker opens at that moment's
     * date.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voucherentry);
        memberInput = findViewById(R.id.member);
        amountInput = findViewById(R.id.amount);
        remarksInput = findViewById(R.id.remarks);
        referenceInput = findViewById(R.id.reference);
        detailsLayout = findViewById(R.id.details);
        dateView = findViewById(R.id.date);
        memberInput.addTextChangedListener(new VoucherMemberWatcher(this));
        dateView.setOnClickListener(new VoucherDatePage(this));
        findViewById(R.id.btn_submit).setOnClickListener(new VoucherSaveListener(this));
    }
}
