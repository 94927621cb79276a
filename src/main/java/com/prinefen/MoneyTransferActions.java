/*
 * Starts the money-transfer screens from any activity, one new intent each. A report screen gets
 * its listing type through the "type" extra, which TransferReportPage reads and sends as the TYPE
 * element of its request.
 */
package com.prinefen;

import android.app.Activity;
import android.content.Intent;

import com.prinefen.ui.BeneficiaryPage;
import com.prinefen.ui.RemitterPage;
import com.prinefen.ui.TransferReportPage;

/** Opens the money-transfer module's screens. */
public class MoneyTransferActions {
    public static void openRemitter(Activity activity) {
        activity.startActivity(new Intent(activity, RemitterPage.class));
    }

    public static void openBeneficiary(Activity activity) {
        activity.startActivity(new Intent(activity, BeneficiaryPage.class));
    }

    /** Lists the remitter's transfers of the type: "asd_inquiry", "report" or "history". */
    public static void openReport(Activity activity, String type) {
        activity.startActivity(new Intent(activity, TransferReportPage.class).putExtra("type", type));
    }

    /**
     * History has no screen of its own: it is the report screen with type "history".
     */
    public static void openHistory(Activity activity) {
        openReport(activity, "history");
    }
}
