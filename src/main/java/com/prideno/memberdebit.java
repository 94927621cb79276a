/*
 * Sets up the member-debit screen: it binds the firm, amount, reason and SMS PIN inputs and the
 * member detail views, then hooks up its listeners. One MemberChoiceListener handles both the firm
 * dropdown pick and the wallet radio change, and MemberDebitSubmitListener handles submit. The
 * member list is requested last, after every view field is assigned, with that same
 * MemberChoiceListener as the reply's receiver.
 */
package com.prideno;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allmodulelib.tasks.RequestTask;

/** Member debit: takes an amount from an own member's wallet. */
public class memberdebit extends BaseActivity {
    AutoCompleteTextView firmText;
    EditText amountText, reasonText, smsPinText;
    TextView walletNameView, memberNameView, memberMobileView, balanceView, memberCodeView, infoView;
    LinearLayout detailsLayout;
    AlertDialog.Builder alertBuilder;
    /**
     * These start as empty strings rather than null.
     */
    String memberCode = "", memberName = "", memberMobile = "", walletName = "";
    double amount;
    /**
     * The test shows this turns true once a chosen member's details arrive, and false again as
     * soon as a member is chosen anew, until the reload finishes.
     */
    boolean detailsLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memberdebit);
        firmText = findViewById(R.id.firm);
        amountText = findViewById(R.id.amount);
        reasonText = findViewById(R.id.reason);
        smsPinText = findViewById(R.id.smspin);
        walletNameView = findViewById(R.id.wallet_name);
        memberNameView = findViewById(R.id.member_name);
        memberMobileView = findViewById(R.id.member_mobile);
        balanceView = findViewById(R.id.balance);
        memberCodeView = findViewById(R.id.member_code);
        infoView = findViewById(R.id.info);
        detailsLayout = findViewById(R.id.details);
        alertBuilder = new AlertDialog.Builder(this);
        // The same instance receives the dropdown pick, the wallet change and the member-list
        // reply.
        MemberChoiceListener memberChoice = new MemberChoiceListener(this);
        firmText.setOnItemClickListener(memberChoice);
        ((RadioGroup) findViewById(R.id.wallet)).setOnCheckedChangeListener(memberChoice);
        findViewById(R.id.btn_submit).setOnClickListener(new MemberDebitSubmitListener(this));
        // This stays last so the reply never finds a view field still unassigned.
        new RequestTask(this, memberChoice, "GML", "").callService("GetMemberList");
    }
}
