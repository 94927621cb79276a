/*
 * Sends a settlement of the user's available AEPS balance, with the settlement type taken from the
 * wallet radio button. onCreate shows the part of the session balance after "|" as the available
 * amount, prefills the amount with it, wires radio, spinner, self-bank and submit listeners, each
 * given this activity, and starts loading the bank list. Settlement uses two SOAP posts built the
 * same way: an ASR request whose handler receives the amount and account number, and an ASCR
 * confirm request that adds the escaped remarks. The wallet radio and bankId are the shared state
 * both requests read.
 */
package com.prideno;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.allmodulelib.AppController;
import com.allmodulelib.BasePage;
import com.allmodulelib.RequestXmlBuilder;
import com.allmodulelib.model.BankItem;
import com.allmodulelib.model.SessionInfo;
import com.allmodulelib.tasks.GetBalanceTask;
import com.android.volley.DefaultRetryPolicy;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;

import lib.crash.report.CrashLogger;
import lib.net.NetClient;
import lib.net.common.Priority;
import lib.net.common.request.RequestBuilder;
import lib.ui.dialogs.styled.ConfirmDialog;
import lib.ui.dialogs.styled.listeners.DialogClickListener;

public class AEPSSettlement extends BaseActivity {
    Spinner bankSpinner;
    EditText accountNoField;
    EditText confirmAccountNoField;
    EditText amountField;
    EditText remarksField;
    EditText avAmountField;
    RadioButton walletRadio;
    private Button submitButton;
    LinearLayout bankLayout;
    private TextView selfBankText;
    ArrayList<BankItem> bankList;
    /**
     * Sent as BID in both requests; it starts at 0 and this class never assigns it after that.
     */
    int bankId = 0;
    String bankCode = "";
    String confirmMessage;

    /**
     * Fetches the balance through GetBalanceTask with BalanceCallback receiving the result; any
     * exception is only printed, so a failure leaves the screen as it was.
     */
    final void loadBalance() {

        try {

            new GetBalanceTask(this,
                    new BalanceCallback(this)).callService("GetBalance");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void sendSettlementRequest(final double amount, final String accountNo) {
        try {

            // Without a connection an error message is shown and the method returns before the
            // progress dialog opens, so no dialog is left waiting.
            if (!BasePage.isInternetConnected(this)) {
                BasePage.showMessage(this, getResources()
                                .getString(R.string.checkinternet),
                        R.drawable.error);
                return;
            }

            StringBuilder requestBuilder = new StringBuilder();
            // STYPE is 1 when the wallet radio is checked and 2 otherwise; SAMOUNT is the double
            // as Java prints it, so 500 becomes 500.0.
            requestBuilder.append("<MRREQ><REQTYPE>ASR</REQTYPE><MOBILENO>").append(SessionInfo.getMobileNo().trim())
                    .append("</MOBILENO><SMSPWD>").append(SessionInfo.getSmsPassword().trim())
                    .append("</SMSPWD>").append("<STYPE>").append(walletRadio.isChecked() ? 1 : 2).append("</STYPE>")
                    .append("<SAMOUNT>").append(amount).append("</SAMOUNT>")
                    .append("<BID>").append(bankId).append("</BID>")
                    .append("<ACNO>").append(accountNo).append("</ACNO></MRREQ>");

            // getSoapRequest wraps the MRREQ body for the named service method; the same name is
            // reused as the request tag below.
            String xmlString = getSoapRequest(requestBuilder.toString(), "AEPSSettlementRequest");
            Context cont = this;
            BasePage.showProgressDialog(cont);

            RequestBuilder postRequest = NetClient.post("https://api.service-host.example/webservice/OtherService.asmx");
            postRequest.setContentType("application/soap+xml");
            postRequest.setByteBody(xmlString.getBytes());
            postRequest.setTag("AEPSSettlementRequest");
            postRequest.setPriority(Priority.HIGH);
            // The handler is constructed with the same amount and account number that went into
            // this request.
            postRequest.build().fetchString(new SettlementResponseHandler(this, amount, accountNo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same fields as sendSettlementRequest under REQTYPE ASCR, adding the remarks the
     * user typed; the reply goes to SettlementConfirmHandler.
     */
    void sendSettlementConfirm(final double amount, final String accountNo) {
        try {

            if (!BasePage.isInternetConnected(this)) {
                BasePage.showMessage(this, getResources()
                                .getString(R.string.checkinternet),
                        R.drawable.error);
                return;
            }

            StringBuilder requestBuilder = new StringBuilder();
            requestBuilder.append("<MRREQ><REQTYPE>ASCR</REQTYPE><MOBILENO>").append(SessionInfo.getMobileNo().trim())
                    .append("</MOBILENO><SMSPWD>").append(SessionInfo.getSmsPassword().trim())
                    .append("</SMSPWD>").append("<STYPE>").append(walletRadio.isChecked() ? 1 : 2).append("</STYPE>")
                    .append("<SAMOUNT>").append(amount).append("</SAMOUNT>")
                    .append("<BID>").append(bankId).append("</BID>")
                    .append("<ACNO>").append(accountNo).append("</ACNO>")
                    .append("<REMARKS>").append(TextUtils.htmlEncode(remarksField.getText().toString())).append("</REMARKS></MRREQ>");

            String xmlString = getSoapRequest(requestBuilder.toString(), "AEPSSettlementConfirmRequest");
            Context cont = this;
            BasePage.showProgressDialog(cont);

            RequestBuilder postRequest = NetClient.post("https://api.service-host.example/webservice/OtherService.asmx");
            postRequest.setContentType("application/soap+xml");
            postRequest.setByteBody(xmlString.getBytes());
            postRequest.setTag("AEPSSettlementConfirmRequest");
            postRequest.setPriority(Priority.HIGH);
            postRequest.build().fetchString(new SettlementConfirmHandler(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads banks for the given category through Volley: a BankListRequest posting the GBL
     * request, with the list going to SettlementBankListListener and errors to
     * BankListErrorListener.
     */
    private void loadBankList(int catId) {

        try {
            Context cont = this;
            BasePage.showProgressDialog(cont);


            String xmlRequest = getSoapRequest(
                    RequestXmlBuilder.build("GBL", catId), "GetBankList");

            BankListRequest bankListRequest = new BankListRequest(AEPSSettlement.this, // Context
                    1, // Request Type
                    "https://api.service-host.example/webservice/service.asmx", // URL
                    new SettlementBankListListener(AEPSSettlement.this),
                    new BankListErrorListener(AEPSSettlement.this),
                    xmlRequest // Request XML
            );

            // BasePage.requestTimeout per attempt, one retry, and a backoff multiplier of 1.0, so
            // the retry waits as long as the first try.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(BasePage.requestTimeout, 1, 1.0f);
            bankListRequest.setRetryPolicy(policy);

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(bankListRequest, "BankList_Req");

        } catch (Exception e) {
            e.printStackTrace();
            CrashLogger.logException(e);

        }
    }

    /**
     * Shows a yes/no confirm dialog in the app's info colours; the caller supplies what each
     * button does, and the dialog can be cancelled.
     */
    public void showConfirmDialog(Context context, String message, DialogClickListener PositiveClickListener, DialogClickListener NegativeClickListener) {
        ConfirmDialog dialog = new ConfirmDialog(context)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setTopColorRes(R.color.dialogInfoBackgroundColor)
                .setIcon(R.drawable.ic_dialog_info, R.color.white)
                .setCancelable(true);
        dialog.setPositiveButtonText(getString(R.string.dialog_yes_button));
        dialog.setPositiveButtonColorRes(R.color.dialogInfoBackgroundColor);
        dialog.setPositiveButtonTextColorRes(R.color.white);
        dialog.setNegativeButtonText(getString(R.string.dialog_no_button));
        dialog.setNegativeButtonColorRes(R.color.dialogInfoBackgroundColor);
        dialog.setNegativeButtonTextColorRes(R.color.white);
        dialog.setPositiveButtonClick(PositiveClickListener);
        dialog.setNegativeButtonClick(NegativeClickListener);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(8388611))
            drawerLayout.closeDrawer(8388611);
        else {
            Intent mainIntent;
            // Member type "3" goes back to HomePage, any other to ReportList; CLEAR_TOP removes
            // activities above that target if it is already in the task.
            if (SessionInfo.getMemberType().equals("3"))
                mainIntent = new Intent(this, HomePage.class);
            else
                mainIntent = new Intent(this, ReportList.class);

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.aeps_settlement);

        // Setup for Crash detection
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(currentHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        }

        ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable
                = new ColorDrawable(this.getResources().getColor(R.color.statusBarColor));
        actionBar.setBackgroundDrawable(colorDrawable);

        actionBar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + getResources().getString(R.string.aeps_settlement)
                + "</font>"));

        avAmountField = (EditText) findViewById(R.id.avamount);
        amountField = (EditText) findViewById(R.id.samount);
        remarksField = (EditText) findViewById(R.id.remarks);
        accountNoField = (EditText) findViewById(R.id.acno);
        confirmAccountNoField = (EditText) findViewById(R.id.confirm_acno);
        walletRadio = (RadioButton) findViewById(R.id.rd_wallet);

        bankSpinner = (Spinner) findViewById(R.id.bankOption);
        bankLayout = (LinearLayout) findViewById(R.id.bankLayout);
        submitButton = (Button) findViewById(R.id.buttonSubmit);
        selfBankText = (TextView) findViewById(R.id.selfbank);
        // The bank section starts hidden and nothing in this class shows it.
        bankLayout.setVisibility(View.GONE);
        bankList = new ArrayList<>();

        // Available balance is the part after the "|" separator
        String avBal = SessionInfo.getBalance().substring(SessionInfo.getBalance().indexOf("|") + 1);
        avAmountField.setText(avBal);
        // Disabled so the available amount can be read but not edited.
        avAmountField.setEnabled(false);

        // The amount starts as the whole available balance, and this field stays editable.
        amountField.setText(avBal);

        walletRadio.setOnCheckedChangeListener(new SettlementTypeChangeListener(this));

        bankSpinner.setOnItemSelectedListener(new BankSelectedListener(this));

        selfBankText.setOnClickListener(new SelfBankClickListener(this));

        // Category 11 goes as is into the GBL request; the bank list is fetched once each time the
        // screen is created.
        loadBankList(11);

        submitButton.setOnClickListener(new SettlementSubmitListener(this));

    }


}
