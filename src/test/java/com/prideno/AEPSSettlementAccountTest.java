package com.prideno;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.allmodulelib.data.SessionData;

import java.util.Arrays;

import org.junit.Test;

public class AEPSSettlementAccountTest extends AppTestBase {

    @Test
    public void addedAccountJoinsTheList() throws Exception {
        SessionData.setMobileNo("9876543210");
        SessionData.setSmsPassword("1234");
        HomePage home = start(HomePage.class);
        shadowOf((ListView) home.findViewById(R.id.hubList)).performItemClick(
                Arrays.asList(home.getResources().getStringArray(R.array.home_menu)).indexOf("AEPS Settlement Accounts"));
        assertEquals(AEPSSettlementAccount.class.getName(), nextStarted(home).getComponent().getClassName());
        AEPSSettlementAccount screen = start(AEPSSettlementAccount.class);
        idleUntil(() -> screen.bankAdapter != null && screen.accountRecyclerView.getAdapter() != null);
        assertEquals(0, screen.accountRecyclerView.getAdapter().getItemCount());

        screen.bankField.setText("Bar");
        idleUntil(() -> screen.bankField.getAdapter().getCount() == 1);
        screen.bankField.showDropDown();
        idleUntil(() -> screen.bankField.isPopupShowing());
        screen.bankField.setListSelection(0);
        screen.bankField.performCompletion();
        assertEquals("BARB0000001", screen.ifscField.getText().toString());
        screen.findViewById(R.id.btn_add).performClick();
        assertEquals("Please Enter Account Number", shownMessage());

        screen.accountNoField.setText("123456789");
        screen.findViewById(R.id.btn_add).performClick();
        idleUntil(() -> screen.accountRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Account 123456789 added", shownMessage());
        assertEquals("Bank of Baroda\nRavi Kumar\n123456789\nBARB0000001", screen.accountList.get(0).toString());
    }
}
