/*
 * On create it wires the bank autocomplete and the add button, then shows a progress dialog. It
 * sends two independent requests, the bank list (GBL) and the account list (EFSAL), each to its
 * own listener, so their replies can arrive in either order. AddAccountResponseListener also calls
 * loadAccountList after a successful add. Every request goes through send.
 */
package com.prideno;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.allmodulelib.RequestXmlBuilder;
import com.allmodulelib.ServiceTask;
import com.allmodulelib.data.SettlementAccountInfo;
import com.allmodulelib.model.BankItem;
import com.prideno.adapter.BankListAdapter;

import java.util.ArrayList;

import lib.net.NetClient;
import lib.net.common.request.RequestBuilder;
import lib.net.interfaces.StringRequestListener;

/** Lists the member's AEPS settlement accounts and adds one at a bank chosen from the bank list. */
public class AEPSSettlementAccount extends BaseActivity {
    AutoCompleteTextView bankField;
    EditText ifscField, accountNoField;
    RecyclerView accountRecyclerView;
    BankListAdapter bankAdapter;
    ArrayList<BankItem> bankList;
    ArrayList<SettlementAccountInfo> accountList;
    /**
     * Empty until a bank is chosen.
     */
    String bankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aeps_settlement_account);
        bankField = (AutoCompleteTextView) findViewById(R.id.bank);
        ifscField = (EditText) findViewById(R.id.ifsc);
        accountNoField = (EditText) findViewById(R.id.account_no);
        accountRecyclerView = (RecyclerView) findViewById(R.id.account_list);
        bankField.setOnItemClickListener(new BankSelectListener(this));
        findViewById(R.id.btn_add).setOnClickListener(new AddAccountClickListener(this));
        showProgressDialog(this);
        send(RequestXmlBuilder.build("GBL", 11), "GetBankList", new BankListResponseListener(this));
        loadAccountList();
    }

    void loadAccountList() {
        send(ServiceTask.memberRequest("EFSAL", ""), "EKO_FSAccountList", new SettlementAccountListResponseListener(this));
    }

    /** Posts the MRREQ to the service method. */
    void send(String request, String method, StringRequestListener listener) {
        // Each call builds a new POST: the MRREQ is wrapped in a SOAP envelope that names the
        // method, and the envelope is sent as bytes.
        RequestBuilder post = NetClient.post("https://www.payservice.example/mobileWSA/Service.asmx");
        post.setContentType("application/soap+xml");
        post.setByteBody(getSoapRequest(request, method).getBytes());
        // The reply, or the error, goes to the listener passed in.
        post.build().fetchString(listener);
    }
}
