/*
 * Dialog button handler that resets the top-up request form. It restores the bank adapter, clears
 * amount and remarks, returns to the NEFT layout with payment mode 1, and clears the stored
 * receipt image data. It then shows the default gallery icon and dismisses the dialog.
 */
package com.prideno;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

class TopupRequestResetListener implements DialogInterface.OnClickListener {

    final TopupRequestCallback holder;

    TopupRequestResetListener(TopupRequestCallback holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        holder.activity.bankSpinner.setAdapter(TopupRequest.bankAdapter);
        holder.activity.amountText.setText("");
        holder.activity.remarksText.setText("");
        holder.activity.neftLayout.setVisibility(View.VISIBLE);
        holder.activity.cashLayout.setVisibility(View.GONE);
        // The global payment mode and the NEFT checkbox are set together so the selected mode
        // matches the visible layout.
        BaseActivity.selectedPaymentMode = 1;
        holder.activity.neftCheckBox.setChecked(true);
        holder.activity.amountText.requestFocus();
        // The flag and the static image fields are cleared together so none keeps data from the
        // previous receipt.
        holder.activity.imageSelected = false;
        TopupRequest.imagePath = "";
        TopupRequest.imageName = "";
        TopupRequest.imageData = "";
        holder.activity.imageLayout.setVisibility(View.GONE);

        // getDrawable(int, Theme) exists from API 21 (Lollipop), so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.activity.receiptImage.setImageDrawable(holder.activity.getResources().getDrawable(android.R.drawable.ic_menu_gallery, null));
        } else {
            holder.activity.receiptImage.setImageDrawable(holder.activity.getResources().getDrawable(android.R.drawable.ic_menu_gallery));
        }
        dialog.dismiss();

    }
}
