package com.allmodulelib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.allmodulelib.data.SessionData;
import com.prideno.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the app's screens: the static helpers every screen and listener shares (messages, the
 * progress dialog, the connection check, the request time-out and the SOAP envelope).
 */
public class BasePage extends AppCompatActivity {
    /** Milliseconds a service request may take. */
    public static final int requestTimeout = 30000;
    static ProgressDialog progressDialog;
    /** The message of a failed SMS pin check. */
    public static String invalidPinMessage = "";

    /** Shows message in a dialog with the app's name and the given icon. */
    public static void showMessage(Context context, String message, int icon) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setIcon(icon)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /** Shows message with the error icon. */
    public static void showMessage(Context context, String message) {
        showMessage(context, message, R.drawable.error);
    }

    /** Shows a failed input check as a toast. */
    public static void toastValidationMessage(Context context, String message, int icon) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context) {
        closeProgressDialog();
        progressDialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait), true, false);
    }

    public static void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** The amount in text, or 0 when text is no number, so that the amount checks refuse it. */
    public static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isInternetConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when pin is the member's SMS pin; else invalidPinMessage says why. */
    public static boolean isValidPin(Context context, String pin) {
        invalidPinMessage = context.getString(pin.length() != 4 ? R.string.plsdigitsmspin : R.string.invalid_smspin);
        return pin.equals(SessionData.getSmsPassword());
    }

    /** False, with a message, when the from date is after the to date. */
    public static boolean validateDate(Context context, int fromMonth, int fromYear, int fromDay, int toMonth, int toYear,
            int toDay, String type) {
        if ((fromYear * 100 + fromMonth) * 100 + fromDay > (toYear * 100 + toMonth) * 100 + toDay) {
            toastValidationMessage(context, context.getString(R.string.fromdate_after_todate), R.drawable.error);
            return false;
        }
        return true;
    }

    /** The image at uri, or null when it cannot be read. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The bitmap compressed in format at quality. */
    public static byte[] encodeBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** Wraps an MRREQ request, escaped, in a SOAP 1.2 envelope for the service method. */
    public static String getSoapRequest(String requestXml, String method) {
        String escaped = requestXml.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope"
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body><" + method
                + " xmlns=\"http://tempuri.org/\"><sRequest>" + escaped + "</sRequest></" + method
                + "></soap12:Body></soap12:Envelope>";
    }
}
