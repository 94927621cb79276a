/*
 * Checks the self bank form on SelfBankMaster in a fixed order and stops at the first problem,
 * showing a message and focusing that field. Once every check passes, it builds an AMSB request
 * XML and wraps it with getSoapRequest. It passes the envelope bytes, the application/soap+xml
 * type, the action name and HIGH priority to the request object, with TransferResponseListener
 * registered for the reply.
 */
package com.prideno;

import android.text.TextUtils;
import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.beans.AppData;

import lib.net.NetClient;
import lib.net.common.Priority;
import lib.net.common.request.RequestBuilder;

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
            master.bankSearchField.requestFocus();
        } else if (master.bankId == 0) {
            BasePage.showMessage(master, "Please Select Bank", R.drawable.error);
            master.bankSearchField.requestFocus();
        } else if (master.branchNameField.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Branch Name", R.drawable.error);
            master.branchNameField.requestFocus();
        } else if (master.accountNoField.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Account Number", R.drawable.error);
            master.accountNoField.requestFocus();
        } else if (master.accountNameField.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter Account Holder Name", R.drawable.error);
            master.accountNameField.requestFocus();
        }
        else if (master.ifscField.getText().toString().equals("")) {
            BasePage.showMessage(master, "Please Enter IFSC Code", R.drawable.error);
            master.ifscField.requestFocus();

        } else {
            // The progress dialog is shown before the request is built and queued.
            BasePage.showProgressDialog(master);

            // User-typed values go through TextUtils.htmlEncode so characters such as < and & do
            // not break the XML; for example, "A&B" becomes "A&amp;B". The mobile number, SMS pin
            // and numeric bankId are inserted as they are.
            String reqxml = "<MRREQ><REQTYPE>AMSB</REQTYPE><MOBILENO>" +
                    AppData.getMobileNo() + "</MOBILENO><SMSPWD>" +
                    AppData.getSmsPassword() + "</SMSPWD><BKID>" +
                    master.bankId + "</BKID><BRNM>" +
                    TextUtils.htmlEncode(master.branchNameField.getText().toString()) +
                    "</BRNM><ACNO>" +
                    TextUtils.htmlEncode(master.accountNoField.getText().toString()) +
                    "</ACNO><IFSC>" +
                    TextUtils.htmlEncode(master.ifscField.getText().toString()) +
                    "</IFSC><ACTP>" +
                    TextUtils.htmlEncode(master.accTypeField.getText().toString()) +
                    "</ACTP><ACNM>" +
                    TextUtils.htmlEncode(master.accountNameField.getText().toString()) +
                    "</ACNM></MRREQ>";

            // The same action string goes into the envelope and onto the request below.
            String soapAction = "AddMemberSelfBank";

            String envlope = master.getSoapRequest(reqxml, soapAction);
            String URL = "https://www.service-host.example/mServiceWSA/OtherService.asmx";
            RequestBuilder request = NetClient.post(URL);
            request.setContentType("application/soap+xml");
            request.setByteBody(envlope.getBytes());
            request.setTag(soapAction);
            request.setPriority(Priority.HIGH);
            // The response listener gets this listener, through which it can reach master.
            request.build().fetchString(new TransferResponseListener(this));

        }

    }
}
