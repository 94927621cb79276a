/*
 * Screen for adding one of the member's own bank accounts. On creation it reads the page type from
 * the launching intent, finds the form views and sends a GBL request for bank names;
 * BankNameListListener handles the reply. Picking a bank in the search field goes to
 * BankItemClickListener, the list label opens SelfBanklist, and SelfBankSubmitListener handles the
 * submit button. The page type decides where back press returns, and it is passed on to the saved
 * list.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allmodulelib.AppController;
import com.allmodulelib.BasePage;
import com.allmodulelib.model.BankItem;
import com.allmodulelib.data.SessionData;
import com.prideno.adapter.BankListAdapter;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;

import lib.crash.report.CrashLogger;

public class SelfBankMaster extends BaseActivity {

  AutoCompleteTextView bankSearchField;
  TextView selfBankLabel;
  EditText branchNameField, accountNoField, accountNameField, ifscField, accTypeField;
  Button submitButton;

  Long bankId;
  String bankName = "", pageType;
  /**
   * Static, so one adapter is shared by every instance of this screen and outlives each one.
   */
  static BankListAdapter bankAdapter;

  ArrayList<BankItem> bankItems;

  /**
   * Builds a GBL request with TYPE 12 from the session mobile number and SMS password. The result
   * is handled by BankNameListListener or BankListErrorListener.
   */
  private void loadBankList() {

    String requestXml = "";
    try {
      // Set a request xml(type bank server request)
      requestXml =
          "<MRREQ><REQTYPE>GBL</REQTYPE><MOBILENO>"
              + SessionData.getMobileNo()
              + "</MOBILENO><SMSPWD>"
              + SessionData.getSmsPassword()
              + "</SMSPWD><TYPE>12</TYPE></MRREQ>";
      // getSoapRequest wraps the MRREQ XML in a SOAP envelope for the GetBankList method before it
      // is sent.
      requestXml = getSoapRequest(requestXml, "GetBankList");

      // Volley's string request object
      Request<String> strReq =
          new BankListRequest(
              this,
              1,
              "https://www.topupportal.example/mRechargeWSA/service.asmx",
              new BankNameListListener(this),
              new BankListErrorListener(this),
              requestXml);

      // Adding request to request queue
      strReq.setRetryPolicy(
              new DefaultRetryPolicy(
                      BasePage.requestTimeout,
                      1,
                      1.0F));
      // The request joins the shared Volley queue under the tag GetBankList. Its policy allows one
      // retry, and with a backoff multiplier of 1.0 Volley doubles the timeout for that retry: a
      // first timeout of T ms becomes 2T.
      AppController.getInstance().addToRequestQueue(strReq, "GetBankList");

    } catch (Exception e) {
      // Failures while building the request are only logged, so the screen stays without a bank
      // list and no message is shown.
      e.printStackTrace();
      CrashLogger.logException(e);
    }
  }

  @Override
  public void onBackPressed() {
    Intent backtosetting;
    // pageType comes from the launching intent and must not be null here, or equals throws.
    if (pageType.equals("aepssettlement")) {
      // From the AEPS settlement flow, back returns there; any other page type returns to the
      // settings list.
      backtosetting = new Intent(SelfBankMaster.this, AEPSSettlement.class);
    } else {
      backtosetting = new Intent(SelfBankMaster.this, settingList.class);
    }
    // CLEAR_TOP closes the activities above the target when it is already in the task, and finish
    // removes this screen.
    backtosetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(backtosetting);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.selfbankmaster);

    // A CrashHandler is installed only when the current default handler is not one already, so
    // reopening the screen keeps the existing handler.
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    // ******* Set ActionBar Properties********
    ActionBar actionBar = getSupportActionBar();
    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.statusBarColor)));
    actionBar.setTitle(
        Html.fromHtml(
            "<font color='#FFFFFF'>" + getResources().getString(R.string.selfbamk) + "</font>"));
    // *****************************************
    Intent intent = getIntent();
    // Read before any listener is set, because OpenBankListListener and onBackPressed both depend
    // on it.
    pageType = intent.getStringExtra("pagetype");

    bankSearchField = (AutoCompleteTextView) findViewById(R.id.bankList);
    selfBankLabel = (TextView) findViewById(R.id.selfbanklist);
    branchNameField = (EditText) findViewById(R.id.branchName);
    accountNoField = (EditText) findViewById(R.id.AccountNo);
    accountNameField = (EditText) findViewById(R.id.AccountName);
    ifscField = (EditText) findViewById(R.id.ifscCode);
    accTypeField = (EditText) findViewById(R.id.accType);

    submitButton = (Button) findViewById(R.id.btnSubmit);

    // The bank list loads asynchronously, and the rest of the setup runs without waiting for the
    // reply.
    loadBankList();

    bankSearchField.setOnItemClickListener(
        new BankItemClickListener(this));

    // *********************************************selfbanklist text button
    // code**********************************************************
    selfBankLabel.setOnClickListener(
        new OpenBankListListener(this));
    submitButton.setOnClickListener(new SelfBankSubmitListener(this));
  }

  @Override
  protected void onPause() {
    super.onPause();
  }
}
