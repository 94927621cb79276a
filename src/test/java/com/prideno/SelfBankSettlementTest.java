package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allmodulelib.data.SessionData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SelfBankSettlementTest extends AppTestBase {

    /** Starts the screen that activity just started, with its intent. */
    static <T extends Activity> T follow(Activity activity, Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, nextStarted(activity)).setup();
        started.add(controller);
        return controller.get();
    }

    static AEPSSettlement settlement() throws Exception {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        HomePage home = start(HomePage.class);
        idleUntil(() -> SessionData.getBalance().equals("1500.00|250.00"));
        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(2);
        AEPSSettlement settlement = follow(home, AEPSSettlement.class);
        idleUntil(() -> settlement.bankSpinner.getCount() > 0);
        return settlement;
    }

    static SelfBankMaster selfBankMaster() throws Exception {
        AEPSSettlement settlement = settlement();
        settlement.findViewById(R.id.selfbank).performClick();
        SelfBankMaster master = follow(settlement, SelfBankMaster.class);
        idleUntil(() -> SelfBankMaster.bankAdapter != null);
        return master;
    }

    @Test
    public void addSelfBankAccount() throws Exception {
        SelfBankMaster master = selfBankMaster();
        master.bankSearchField.setText("ici");
        idleUntil(() -> SelfBankMaster.bankAdapter.getCount() == 1);
        master.bankSearchField.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        master.bankSearchField.setListSelection(0);
        master.bankSearchField.performCompletion();
        assertEquals("ICICI Bank", master.bankSearchField.getText().toString());
        master.accountNoField.setText("001122");
        master.accountNameField.setText("Ravi Kumar");
        master.ifscField.setText("ICIC0000011");
        master.submitButton.performClick();
        assertEquals("Please Enter Branch Name", shownMessage());

        master.branchNameField.setText("Pune");
        master.submitButton.performClick();
        idleUntil(() -> shownMessage() != null);
        assertEquals("Bank account 001122 of ICICI Bank added", shownMessage());
        assertEquals("", master.accountNoField.getText().toString());

        master.onBackPressed();
        assertEquals(AEPSSettlement.class.getName(), nextStarted(master).getComponent().getClassName());
    }
}
