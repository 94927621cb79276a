/*
 * Validates the bank, IFSC and account-number fields of an AEPSSettlementAccount screen and, once
 * all three are filled, posts an add-account request to the web service. The fields are checked in
 * order, and only the first empty one is reported and focused. The request body is an MRREQ XML
 * string carrying the session's mobile number and SMS password. The screen's getSoapRequest wraps
 * it in a SOAP envelope, and an AddAccountResponseListener built from this listener receives the
 * reply.
 */
package com.prideno;

import android.view.View;

import com.allmodulelib.BasePage;
import com.allmodulelib.data.SessionData;

import lib.net.NetClient;
import lib.net.common.Priority;
import lib.net.common.request.RequestBuilder;

class AddAccountClickListener implements View.OnClickListener {
    final  AEPSSettlementAccount account ;
    AddAccountClickListener(AEPSSettlementAccount a){
        account=a;
    }
    public void onClick(View v) {
        if (account.bankField.getText().toString().isEmpty()) {
            BasePage.showMessage(account,"Please Select Bank", R.drawable.error);
            account.bankField.requestFocus();
        } else if (account.ifscField.getText().toString().isEmpty()) {
            BasePage.showMessage(account,"Please Enter IFSC Code", R.drawable.error);
            account.ifscField.requestFocus();
        } else if (account.accountNoField.getText().toString().isEmpty()) {
            BasePage.showMessage(account,"Please Enter Account Number", R.drawable.error);
            account.accountNoField.requestFocus();
        }else {
            try {
                // The progress dialog opens before the request is built.
                BasePage.showProgressDialog(account);
                String reqxml = "<MRREQ><REQTYPE>EFSAA</REQTYPE>>";
                reqxml += "<MOBILENO>" + SessionData.getMobileNo().trim() + "</MOBILENO>";
                reqxml += "<SMSPWD>" + SessionData.getSmsPassword().trim() + "</SMSPWD>";
                // The bank is sent as the screen's bankId value, not as bankField's text. IFSC and
                // account number are read straight from their fields and are not trimmed.
                reqxml += "<BKID>" + account.bankId + "</BKID>";
                reqxml += "<IFSC>" + account.ifscField.getText().toString() + "</IFSC>";
                reqxml += "<ACNO>" + account.accountNoField.getText().toString() + "</ACNO>";
                reqxml += "</MRREQ>";

                String envlop = account.getSoapRequest(reqxml, "EKO_FSAddAccount");
                RequestBuilder request = NetClient
                        .post("https://www.payservice.example/mobileWSA/Service.asmx");
                request.setContentType("application/soap+xml");
                // getBytes() with no argument encodes with the platform default charset.
                request.setByteBody(envlop.getBytes());
                request.setTag((Object) "EKO_FSAddAccount");
                request.setPriority(Priority.HIGH);

                // fetchString runs the request and hands the reply text to the listener.
                request.build().fetchString(new AddAccountResponseListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
