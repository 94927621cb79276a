/*
 * Topup request screen. onCreate binds the form and wires the admin and parent radio buttons, the
 * payment mode group and the submit button to their listeners. It starts with payment mode 1 and
 * loads the parent's bank list through setUserLevel(2). TopupRequestCallback builds the submitted
 * request from this screen's userType, bank spinner, amount and remarks.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.allmodulelib.tasks.RequestTask;

/** Topup request to the parent or the admin, by NEFT or in cash. */
public class TopupRequest extends BaseActivity {
    /**
     * These are static, so they outlive an instance, and values left by one visit are still set
     * when the screen opens again.
     */
    static ArrayAdapter<String> bankAdapter;
    static String imagePath = "", imageName = "", imageData = "";
    /**
     * userType is sent as the USERTYPE tag of the request and starts at "1".
     */
    String userType = "1", userRole = "Parent";
    boolean ready, imageSelected;
    Spinner bankSpinner;
    EditText amountText, remarksText;
    RadioButton neftCheckBox;
    LinearLayout neftLayout, cashLayout, imageLayout;
    ImageView receiptImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topuprequest);
        bankSpinner = findViewById(R.id.bank);
        amountText = findViewById(R.id.amount);
        remarksText = findViewById(R.id.remarks);
        neftCheckBox = findViewById(R.id.neft);
        neftLayout = findViewById(R.id.neft_layout);
        cashLayout = findViewById(R.id.cash_layout);
        imageLayout = findViewById(R.id.image_layout);
        receiptImage = findViewById(R.id.receipt);
        ((RadioButton) findViewById(R.id.admin)).setOnCheckedChangeListener(new AdminCheckListener(this));
        ((RadioButton) findViewById(R.id.parent)).setOnCheckedChangeListener(new ParentCheckListener(this));
        ((RadioGroup) findViewById(R.id.payment_mode)).setOnCheckedChangeListener(new PaymentModeListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(new TopupRequestCallback(this));
        // selectedPaymentMode is BaseActivity's shared static field, so it is reset to 1 here to
        // start each visit from the same mode.
        selectedPaymentMode = 1;
        setUserLevel(2);
        // ready is set only after the listeners and the first bank load are in place.
        ready = true;
    }

    /** Loads the banks of the parent (2) or the admin (3). */
    void setUserLevel(int level) {
        // The GTB reply goes to a new PaymentModeListener. The level is placed straight into the
        // tag: level 3 sends <ULEVEL>3</ULEVEL>.
        new RequestTask(this, new PaymentModeListener(this), "GTB", "<ULEVEL>" + level + "</ULEVEL>").callService("GetTopupBankList");
    }
}
