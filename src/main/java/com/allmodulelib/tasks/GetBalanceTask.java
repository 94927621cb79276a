/*
 * Sends a GB request. On success, each element of the reply's STMSG array becomes a BalanceItem,
 * and the same loop builds the combined balance string for the session. onDone then hands the list
 * to the callback.
 */
package com.allmodulelib.tasks;

import android.content.Context;

import com.allmodulelib.AppConstants;
import com.allmodulelib.ServiceTask;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.listener.BalanceListCallback;
import com.allmodulelib.model.BalanceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the member's wallet balances. The session balance becomes the balances joined by
 * AppConstants.separatorChar, in the reply's order; the callback gets them as a list.
 */
public class GetBalanceTask extends ServiceTask {
    final BalanceListCallback callback;
    /**
     * Stays empty unless onSuccess fills it.
     */
    final ArrayList<BalanceItem> balances = new ArrayList<BalanceItem>();

    public GetBalanceTask(Context context, BalanceListCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected String requestXml() {
        return memberRequest("GB", "");
    }

    @Override
    protected void onSuccess(JSONObject reply) throws JSONException {
        JSONArray wallets = reply.getJSONArray("STMSG");
        StringBuilder balance = new StringBuilder();
        for (int i = 0; i < wallets.length(); i++) {
            JSONObject wallet = wallets.getJSONObject(i);
            balances.add(new BalanceItem(wallet.getString("SERVICE"), wallet.getString("BAL")));
            // For example, balances 100 and 50 give "100", the separator, then "50"; a reply with
            // no wallets gives an empty string.
            balance.append(i == 0 ? "" : AppConstants.separatorChar).append(wallet.getString("BAL"));
        }
        // This is set only after the loop, so a wallet missing SERVICE or BAL throws before the
        // session balance changes.
        SessionData.setBalance(balance.toString());
    }

    @Override
    protected void onDone(String response) {
        callback.onResponse(balances);
    }
}
