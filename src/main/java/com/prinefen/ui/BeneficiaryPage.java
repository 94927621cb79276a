/*
 * Asks for the session remitter's beneficiaries with MTBENE, passing the static list so the task
 * refills it before BeneficiaryListCallback builds the cards.
 */
package com.prinefen.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.prideno.BaseActivity;
import com.prideno.R;
import com.prinefen.MoneyTransferTask;
import com.prinefen.session.SessionData;

import org.json.JSONObject;

import java.util.ArrayList;

/** The remitter's beneficiaries, a card each; the one tapped is what the transfer sends to. */
public class BeneficiaryPage extends BaseActivity {
    /**
     * Shared across screens: the dialog, the adapter and the click listener all read it, and a
     * successful MTVERIFY clears it.
     */
    public static final ArrayList<JSONObject> beneficiaries = new ArrayList<JSONObject>();
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mt_beneficiary);
        pager = (ViewPager) findViewById(R.id.beneficiary_pager);
        new MoneyTransferTask(this, new BeneficiaryListCallback(this), "MTBENE", SessionData.getMobile(), "", beneficiaries)
                .callService("GetBeneficiaryList");
    }
}
