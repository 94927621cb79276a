/*
 * Handles the top-up receive list reply started by TopupReceiveSearchListener. On status code "0"
 * it opens TopupReceiveListReport with the extra topupreport=trlist and finishes the search
 * screen. Otherwise it toasts the status message.
 */
package com.prideno;

import android.content.Intent;

import com.allmodulelib.BasePage;
import com.allmodulelib.listener.TopupReceiveListCallback;
import com.allmodulelib.model.ResponseStatus;
import com.allmodulelib.model.TopupReceiveItem;

import java.util.ArrayList;

class TopupReceiveListListener implements TopupReceiveListCallback {

    final TopupReceiveSearchListener owner;

    TopupReceiveListListener(TopupReceiveSearchListener searchListener)
    {
        owner = searchListener;
    }

    @Override
    public void onResponse(ArrayList<TopupReceiveItem> arrTopupReceiveList) {
        if (ResponseStatus.getStatusCode().equals("0")){

            Intent i = new Intent(owner.activity, TopupReceiveListReport.class);
            // The report screen receives only this marker. The list argument is not read here.
            i.putExtra("topupreport","trlist");
            owner.activity.startActivity(i);
            owner.activity.finish();

        }else {
            BasePage.toastValidationMessage(owner.activity,ResponseStatus.getStatusMessage(), R.drawable.error);

        }
    }
}
