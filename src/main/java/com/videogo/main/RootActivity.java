package com.videogo.main;

import android.app.Activity;
import android.widget.Toast;

import com.videogo.widget.WaitDialog;

/**
 * The base of every screen: toasts and the wait dialog.
 */
public class RootActivity extends Activity {

    private WaitDialog waitDialog;

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** The text with the error code after it: "text (code)". */
    public void showToast(int resId, int errorCode) {
        showToast(getString(resId), errorCode);
    }

    public void showToast(String text, int errorCode) {
        showToast(text + " (" + errorCode + ")");
    }

    public void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this);
            waitDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            waitDialog.show();
        }
    }

    public void showWaitDialog(int resId) {
        showWaitDialog();
        waitDialog.setWaitText(getString(resId));
    }

    /** Where a customer's edition of a model needs other texts, a screen adapts them here. */
    public void applyCustomRequirements() {
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
