package com.prideno;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prideno.handler.CrashHandler;

/**
 * Screen that asks for a transaction's status by SMS. The message goes to BaseActivity.smsCenterNumber
 * and is made from the transaction number and the SMS PIN.
 */
public class SMSTrnStatus extends AppCompatActivity {

  // declaration
  TextInputLayout smsPinLayout;
  EditText smsPinField;
  EditText trnNoField;
  EditText custMobField;
  Button submitButton;
  /**
   * Request code for the SMS permission, the one that onRequestPermissionsResult reacts to.
   */
  final int permissionRequestCode = 33;
  /**
   * Transaction number that is sent once the permission has been granted.
   */
  String trnId = "";
  /**
   * Receivers of the sent and delivered results, registered by the first send and released at
   * destroy.
   */
  SmsSentReceiver sentReceiver;
  SmsStatusReceiver statusReceiver;

  /**
   * Finishes the caller before starting the login screen. CLEAR_TOP removes any activities above
   * an existing LoginEnquiryTab instead of stacking a new one.
   */
  public static void signOut(Activity activity) {
    Intent backtoHome = new Intent(activity, LoginEnquiryTab.class);
    backtoHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.finish();
    activity.startActivity(backtoHome);
  }

  public static void showErrorDialog(Context activity, String message) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(message)
        .setTitle(R.string.app_name)
        .setIcon(R.drawable.error)
        .setCancelable(false)
        .setPositiveButton("Ok", new DismissDialogListener());
    final AlertDialog alert = builder.create();
    alert.show();
  }

  // *************************Function for Send SMS******************
  private void sendTrnStatusSms(String trnNo, String smsPin) {
    // Message body is "TRNST <trnNo> <smsPin>", for example "TRNST 12345 9876".
    String trnsts = "TRNST " + trnNo + " " + smsPin;
    String SENT = "SMS_SENT";
    String DELIVERED = "SMS_DELIVERED";
    // The sent and delivery results come back as broadcasts with these action names.
    PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent(SENT), PendingIntent.FLAG_IMMUTABLE);
    PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent(DELIVERED), PendingIntent.FLAG_IMMUTABLE);
    // Receivers are registered before sending so the sent and delivered broadcasts are caught.
    // The first call registers the pair, and later calls reuse it.
    if (sentReceiver == null) {
      registerReceiver(
          sentReceiver = new SmsSentReceiver(this), new IntentFilter(SENT)); // for successfully sms send status
      registerReceiver(
          statusReceiver = new SmsStatusReceiver(this), new IntentFilter(DELIVERED)); // for successfully sms delivery status
    }
    SmsManager sms = SmsManager.getDefault();
    sms.sendTextMessage(BaseActivity.smsCenterNumber, null, trnsts, sentPI, deliveredPI);
  }

  @Override
  public void onBackPressed() {
    finish();
    Intent backtosmslist = new Intent(this, SMSActivityList.class);
    backtosmslist.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(backtosmslist);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.transactionstatus);

    // Installs CrashHandler only if it is not already the default handler. Recreating this screen
    // does not wrap it again.
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    // ******* Set ActionBar Properties********
    ActionBar actionBar = getSupportActionBar();
    actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.statusBarColor)));

    // *****************************************

    smsPinField = (EditText) findViewById(R.id.trn_smspin);
    trnNoField = (EditText) findViewById(R.id.trnno);
    custMobField = (EditText) findViewById(R.id.trn_custMob);
    // *****************************

    smsPinLayout = (TextInputLayout) findViewById(R.id.trnstatus_smspin);

    // The PIN row is forced visible, whatever the layout's initial state is.
    smsPinLayout.setVisibility(View.VISIBLE);
    smsPinField.setVisibility(View.VISIBLE);
    submitButton = (Button) findViewById(R.id.btn_trnstatus);

    // *********************************************submit button code*******************************

    submitButton.setOnClickListener(
        new TrnStatusSubmitListener(this));

    // ***********************************************************************************************
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_signout, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      case R.id.action_signout:
        SMSTrnStatus.signOut(this);
        break;
      case R.id.action_recharge_status:
        new BaseActivity().showRechargeStatus(this);
        break;
      default:
    }
    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (sentReceiver != null) {
      unregisterReceiver(sentReceiver);
      unregisterReceiver(statusReceiver);
    }
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(
      final int requestCode, final String[] permissions, final int[] grantResults) {
    switch (requestCode) {
      case permissionRequestCode:
        // grantResults can be empty if the request was interrupted. Only the first result is
        // checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // the user has granted permission now we can instruct the calling activity to perform the
          // action it wanted to
          try {
            sendTrnStatusSms(trnId, smsPinField.getText().toString());
            Toast.makeText(getBaseContext(), "Transaction Query SMS Sent", Toast.LENGTH_SHORT)
                .show();
            // Fields are cleared only when sendTextMessage returned without throwing. On an
            // exception the input stays so the user can retry.
            smsPinField.setText("");
            trnNoField.setText("");
            custMobField.setText("");
          } catch (Exception e) {
            Toast.makeText(
                    getBaseContext(), "Exceptions : \n Pls Try Again.", Toast.LENGTH_SHORT)
                .show();
            e.printStackTrace();
          }
        } else {
          // A denied permission leaves the fields as they are and shows a dialog that cannot be
          // cancelled.
          showErrorDialog(this, "Permission Compulsary for send SMS");
        }
    }
  }
}
