/*
 * Home screen. showHub lays out the home_menu labels mapped to screens, a GetBalance request
 * starts on create, and each resume redraws both balances from SessionData. The refresh button and
 * news link hand off to their own listeners.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.TextView;

import com.allmodulelib.AppConstants;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.GetBalanceTask;

import java.util.regex.Pattern;

/**
 * Home page: the main and AEPS balances, a refresh that goes through the session refresh, and the
 * list that opens the other screens.
 */
public class HomePage extends BaseActivity {
    /**
     * The hub opens screens[position], so entry i must match label i of home_menu.
     */
    static final Class<?>[] screens = {ReportList.class, SMSActivityList.class, Prepaid.class, Postpaid.class,
            DTH.class, settingList.class, memberdebit.class, TopupRequest.class, VoucherEntry.class,
            TSDMTHomePage.class, KYCUpload.class, IcIcIUPI.class,
            AEPSSettlement.class, AEPSSettlementAccount.class};
    TextView mainBalanceText, aepsBalanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHub(R.layout.homepage, R.array.home_menu, screens);
        mainBalanceText = (TextView) findViewById(R.id.main_balance);
        aepsBalanceText = (TextView) findViewById(R.id.aeps_balance);
        findViewById(R.id.btn_refresh).setOnClickListener(new BalanceRefreshClickListener(this));
        findViewById(R.id.news).setOnClickListener(new NewsListClickListener(this));
        // HomePageListListener, given this screen, receives the balance reply.
        new GetBalanceTask(this, new HomePageListListener(this)).callService("GetBalance");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws whenever the screen comes back, from whatever balance the session now holds.
        showBalance();
    }

    @Override
    void showBalance() {
        // The session balance holds the main and AEPS amounts joined by separatorChar.
        // Pattern.quote makes the separator literal even if it is a regex symbol. With separator
        // #, "100#50" gives 100 and 50.
        String[] balances = SessionData.getBalance().split(Pattern.quote(String.valueOf(AppConstants.separatorChar)));
        mainBalanceText.setText(getString(R.string.main_balance, balances[0]));
        // If the balance has no separator, the AEPS line shows an empty amount instead of failing.
        aepsBalanceText.setText(getString(R.string.aeps_balance, balances.length > 1 ? balances[1] : ""));
    }
}
