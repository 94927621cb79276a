/*
 * Balance-list callback for HomePage. Its onResponse reads neither the list nor the response
 * status and changes nothing.
 */
package com.prideno;

import com.allmodulelib.listener.BalanceListCallback;
import com.allmodulelib.model.BalanceItem;

import java.util.ArrayList;

class HomePageListListener implements BalanceListCallback {

    final HomePage activity;

    HomePageListListener(HomePage page)
    {
        activity = page;
    }

    @Override
    public void onResponse(ArrayList<BalanceItem> arrProdBal) {
    }
}
