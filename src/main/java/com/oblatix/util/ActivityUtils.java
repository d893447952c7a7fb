package com.oblatix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.oblatix.R;
import com.oblatix.login.LoadingActivity;

/**
 * What every screen does with the server's account errors.
 */
public class ActivityUtils {

    /** The session ended (99997): says so and starts the app again from its launcher. */
    public static void handleSessionException(Activity activity) {
        Toast.makeText(activity, R.string.session_expired, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** This phone is not the one verified for the account (106002): says so; onOk, if any, follows. */
    public static void handleHardwareError(Activity activity, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.hardware_signature_error)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
