/*
 * Exercises the KYC upload screen and the UPI QR screen. KYCUpload gets images through its pick
 * dialog: item 0 is answered with a content Uri whose bytes the shadow content resolver serves,
 * and item 1 with a bitmap in the "data" extra. Uploads are expected to be numbered in turn, each
 * with the format it was sent as. The UPI test takes IcIcIUPI from an empty amount to a pay link,
 * a saved QR file, the pay intent, the download, and sharing with and without an app that accepts
 * images.
 */
package com.prideno;

import static com.prideno.SettingsJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import com.allmodulelib.BasePage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

/** Native graphics, so the camera's photo saved as a file can be shown. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KycUpiTest extends AppTestBase {

    /** Picks the file from the gallery, which hands it over as a document's content Uri. */
    static void pickFromGallery(KYCUpload screen, File file) throws Exception {
        // The bytes are read once, so the supplier can hand out a fresh stream each time the
        // screen opens the Uri.
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The Uri ends in the file's own name, so the screen sees the file's extension; a PNG
        // copied to pan.pdf is refused below even though its bytes are an image.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/" + file.getName());
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(bytes));
        pick(screen, 0, new Intent().setData(document));
    }

    /** Chooses the picker's item (0 gallery, 1 camera), which answers with data. */
    static void pick(KYCUpload screen, int item, Intent data) {
        screen.findViewById(R.id.btn_pick).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // The result is sent back for the intent the pick started for result, so its request code
        // matches what the screen asked for.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    static void uploaded(KYCUpload screen, String expected) throws Exception {
        screen.findViewById(R.id.btn_upload).performClick();
        // String.valueOf turns a missing message into "null", so startsWith can be called while no
        // message exists yet.
        idleUntil(() -> String.valueOf(shownMessage()).startsWith("KYC"));
        assertTrue(shownMessage(), shownMessage().startsWith(expected));
    }

    @Test
    public void pickedImageIsUploaded() throws Exception {
        KYCUpload screen = open(KYCUpload.class);
        File image = new File(screen.getCacheDir(), "pan.png");
        Files.write(image.toPath(), BasePage.encodeBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG, 100));
        pickFromGallery(screen, Files.copy(image.toPath(), image.toPath().resolveSibling("pan.pdf")).toFile());
        assertEquals("Support Only Image Formats(JPG,PNG)", shownMessage());
        pickFromGallery(screen, image);
        uploaded(screen, "KYC document 1 uploaded (png, ");
        pick(screen, 1, new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        uploaded(screen, "KYC document 2 uploaded (jpg, ");
    }

    @Test
    public void upiQrIsShownPaidSavedAndShared() throws Exception {
        IcIcIUPI screen = open(IcIcIUPI.class);
        screen.findViewById(R.id.btn_getqr).performClick();
        assertEquals(screen.getString(R.string.plsenteramnt), shownMessage());
        screen.amountField.setText("250");
        screen.findViewById(R.id.btn_getqr).performClick();
        File saved = new File(screen.getFilesDir(), "QRCode.jpeg");
        idleUntil(saved::exists);
        // The 250 typed in the amount field appears in the link as am=250.00, with two decimals.
        assertEquals("upi://pay?pa=9876543210@icici&pn=Ravi+Telecom&am=250.00&cu=INR", screen.payUrl);
        screen.findViewById(R.id.btn_pay).performClick();
        Intent pay = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.payUrl, pay.getDataString());
        screen.findViewById(R.id.btn_download).performClick();
        assertEquals("Download Completed Please Check IN Filemeanger", shownMessage());
        screen.findViewById(R.id.btn_share).performClick();
        assertEquals("No  App Found", shownMessage());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "Share");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter sharing = new IntentFilter(Intent.ACTION_SEND, "image/*");
        sharing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(whatsapp, sharing);
        screen.findViewById(R.id.btn_share).performClick();
        Intent share = nextStarted(screen);
        // The QR is shared through the app's file provider under the qr path, and read permission
        // is granted to the receiver.
        assertEquals("content://com.prideno.fileprovider/qr/QRCode.jpeg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
