/*
 * Screen listing the member's saved own bank accounts. On creation it finds the RecyclerView and
 * sends a GSBL request with the session mobile number and SMS password to the GetMemberSelfBank
 * method. SelfBankListResponseListener handles the reply, and BankListErrorListener, shared with
 * SelfBankMaster, handles failures. Back press returns to SelfBankMaster with the same page type
 * this screen was opened with.
 */
package com.prideno;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.ActionBar;
import android.text.Html;

import com.allmodulelib.AppController;
import com.allmodulelib.BasePage;
import com.allmodulelib.model.BankItem;
import com.allmodulelib.data.SessionData;
import com.prideno.adapter.SelfBankListAdapter;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.prideno.handler.CrashHandler;

import java.util.ArrayList;

import lib.crash.report.CrashLogger;

public class SelfBanklist extends BaseActivity {

  SelfBankListAdapter bankAdapter;
  ArrayList<BankItem> bankItems;
  RecyclerView bankRecyclerView;

  private void loadBankList() {

    String requestXml = "";
    try {
      // Set a request xml(type bank server request)
      requestXml =
          "<MRREQ><REQTYPE>GSBL</REQTYPE><MOBILENO>"
              + SessionData.getMobileNo()
              + "</MOBILENO><SMSPWD>"
              + SessionData.getSmsPassword()
              + "</SMSPWD></MRREQ>";
      // Unlike the GBL request in SelfBankMaster, this one has no TYPE element; the XML is wrapped
      // in a SOAP envelope for GetMemberSelfBank.
      requestXml = getSoapRequest(requestXml, "GetMemberSelfBank");

      // Volley's string request object
      Request<String> strReq =
          new BankListRequest(
              this,
              1,
              "https://www.topupportal.example/mRechargeWSA/OtherService.asmx",
              new SelfBankListResponseListener(this),
              new BankListErrorListener(this),
              requestXml);

      // Adding request to request queue
      strReq.setRetryPolicy(
              new DefaultRetryPolicy(
                      BasePage.requestTimeout,
                      1,
                      1.0F));
      // Same retry policy as the bank name request: one retry, at double the first timeout.
      AppController.getInstance().addToRequestQueue(strReq, "getMemberSelfBank");

    } catch (Exception e) {
      e.printStackTrace();
      CrashLogger.logException(e);
      // The catch also closes BasePage's progress dialog, so a failed build does not leave it on
      // screen.
      BasePage.closeProgressDialog();
    }
  }

  @Override
  public void onBackPressed() {
    Intent backtoselfbank;
    // The page type is read back from this screen's own intent, where OpenBankListListener put it.
    String pagetype = getIntent().getStringExtra("pagetype");
    backtoselfbank = new Intent(SelfBanklist.this, SelfBankMaster.class);
    backtoselfbank.putExtra("pagetype", pagetype);
    backtoselfbank.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // finish is not called here; when SelfBankMaster is already in the task, CLEAR_TOP closes the
    // activities above it, this one included.
    startActivity(backtoselfbank);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.selfbanklist);

    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    // ******* Set ActionBar Properties********
    ActionBar actionBar = getSupportActionBar();
    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.statusBarColor)));
    actionBar.setTitle(
        Html.fromHtml(
            "<font color='#FFFFFF'>" + getResources().getString(R.string.selfbamklist) + "</font>"));
    // *****************************************

    bankRecyclerView = (RecyclerView) findViewById(R.id.bankList_lv);

    // Fetching data from server
    loadBankList();
  }
}
