/*
 * Checks the self bank form on SelfBankMaster in a fixed order and stops at the first problem,
 * showing a message and focusing that field. Once every check passes, it builds an AMSB request
 * XML and wraps it with createSoapEnvelope. It passes the envelope bytes, the application/soap+xml
 * type, the action name and HIGH priority to the request object, with TransferResponseListener
 * registered for the reply.
 */
package com.prideno;

import android.text.TextUtils;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.beans.AppData;

class SelfBankSubmitListener implements View.OnClickListener {
    final SelfBankMaster master;

    SelfBankSubmitListener(SelfBankMaster master) {
        this.master = master;
    }

    public void onClick(View v) {

        // The bank is checked twice: an empty bankName and a bankId of 0 each count as no bank
        // chosen and give the same message.
        if (master.bankName.equals("")) {
            BasePage.showMessage(master, "Please Select Bank", R.drawable.error);
            master.bankSelector.requestFocus();
        } else if (master.bankId == 0) {
            BasePage.showMessage(master, "Please Select Bank", R.drawable.error);
            master.bankSelector.requestFocus();
        } else if (master.branchNameInput.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Branch Name", R.drawable.error);
            master.branchNameInput.requestFocus();
        } else if (master.accountNumberInput.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Account Number", R.drawable.error);
            master.accountNumberInput.requestFocus();
        } else if (master.accountHolderInput.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Account Holder Name", R.drawable.error);
            master.accountHolderInput.requestFocus();
        }
        else if (master.ifscInput.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter IFSC Code", R.drawable.error);
            master.ifscInput.requestFocus();

        } else {
            // The progress dialog is shown before the request is built and queued.
            BasePage.showProgressDialog(master);

            // User-typed values go through TextUtils.htmlEncode so characters such as < and & do
            // not break the XML; for example, "A&B" becomes "A&amp;B". The mobile number, SMS pin
            // and numeric bankId are inserted as they are.
            String reqxml = "<MRREQ><REQTYPE>AMSB</REQTYPE><MOBILENO>" +
                    AppData.getMobileNumber() + "</MOBILENO><SMSPWD>" +
                    AppData.getSmsPin() + "</SMSPWD><BKID>" +
                    master.bankId + "</BKID><BRNM>" +
                    TextUtils.htmlEncode(master.branchNameInput.getText().toString()) +
                    "</BRNM><ACNO>" +
                    TextUtils.htmlEncode(master.accountNumberInput.getText().toString()) +
                    "</ACNO><IFSC>" +
                    TextUtils.htmlEncode(master.ifscInput.getText().toString()) +
                    "</IFSC><ACTP>" +
                    TextUtils.htmlEncode(master.accountTypeInput.getText().toString()) +
                    "</ACTP><ACNM>" +
                    TextUtils.htmlEncode(master.accountHolderInput.getText().toString()) +
                    "</ACNM></MRREQ>";

            // The same action string goes into the envelope and onto the request below.
            String soapAction = "AddMemberSelfBank";

            String envlope = master.createSoapEnvelope(reqxml, soapAction);
            String URL = "https://www.service-host.example/mServiceWSA/OtherService.asmx";
            b.b.b.j.a_2 ANRequest = b.b.a_2.a(URL);
            ANRequest.a("application/soap+xml");
            ANRequest.a(envlope.getBytes());
            ANRequest.a((Object) soapAction);
            ANRequest.a(b.b.b.o.HIGH);
            // The response listener gets this listener, through which it can reach master.
            ANRequest.a().a(new TransferResponseListener(this));

        }

    }
}
