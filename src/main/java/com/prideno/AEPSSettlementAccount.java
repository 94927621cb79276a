package com.prideno;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.allmodulelib.ServiceTask;
import com.allmodulelib.data.SettlementAccountInfo;
import com.allmodulelib.model.BankItem;
import com.prideno.adapter.BankListAdapter;

import java.util.ArrayList;

import lib.net.NetClient;
import lib.net.common.request.RequestBuilder;

/**
 * The member's AEPS settlement accounts: lists them and adds one for a bank chosen from the bank
 * list, with its IFSC and an account number.
 */
public class AEPSSettlementAccount extends BaseActivity {
    AutoCompleteTextView bankField;
    EditText ifscField, accountNoField;
    RecyclerView accountRecyclerView;
    BankListAdapter bankAdapter;
    ArrayList<BankItem> bankList;
    ArrayList<SettlementAccountInfo> accountList;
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
        send("GBL", "<TYPE>11</TYPE>", "GetBankList", new BankListResponseListener(this));
        loadAccountList();
    }

    void loadAccountList() {
        send("EFSAL", "", "EKO_FSAccountList", new SettlementAccountListResponseListener(this));
    }

    /** Posts an MRREQ of the type, with the member's credentials and the fields, to the service method. */
    void send(String type, String fields, String method, b.b.f.p listener) {
        RequestBuilder request = NetClient.post("https://www.payservice.example/mobileWSA/Service.asmx");
        request.setContentType("application/soap+xml");
        request.setByteBody(getSoapRequest(ServiceTask.memberRequest(type, fields), method).getBytes());
        request.build().fetchString(listener);
    }
}
