package com.prideno;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

/**
 * Opens a date picker on the topup receive list's from or to date; the picked date takes its place.
 */
class TopupDateListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final TopupReceiveList activity;
    final boolean from;

    TopupDateListener(TopupReceiveList activity, boolean from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        if (from) {
            new DatePickerDialog(activity, this, TopupReceiveList.fromYear,
                    TopupReceiveList.fromMonth - 1, TopupReceiveList.fromDay).show();
        } else {
            new DatePickerDialog(activity, this, TopupReceiveList.toYear,
                    TopupReceiveList.toMonth - 1, TopupReceiveList.toDay).show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (from) {
            TopupReceiveList.fromYear = year;
            TopupReceiveList.fromMonth = monthOfYear + 1;
            TopupReceiveList.fromDay = dayOfMonth;
            activity.fromDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        } else {
            TopupReceiveList.toYear = year;
            TopupReceiveList.toMonth = monthOfYear + 1;
            TopupReceiveList.toDay = dayOfMonth;
            activity.toDateView.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        }
    }
}
