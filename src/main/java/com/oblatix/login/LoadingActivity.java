/*
 * The first screen. It loads the account's device data on a background task and, on success, opens
 * the main tab through the router and finishes itself. On failure it stays, showing the failure
 * text with the error code, and offers no retry.
 */
package com.oblatix.login;

import android.os.Bundle;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.common.HikAsyncTask;
import com.videogo.exception.BaseException;
import com.videogo.main.RootActivity;
import com.videogo.xrouter.navigator.MainNavigator;

/**
 * The launcher: loads the account's devices from the server, then opens the main tab.
 */
public class LoadingActivity extends RootActivity {

    private TextView mLoadingTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        mLoadingTv = findViewById(R.id.loading_tv);
        // A new task starts on every onCreate, so a recreated activity loads again.
        new LoadDevicesTask().execute();
    }

    /**
     * Returns the error rather than throwing it; null means success. onPostExecute therefore
     * decides on the main thread.
     */
    private class LoadDevicesTask extends HikAsyncTask<Void, Void, BaseException> {
        @Override
        protected BaseException doInBackground(Void... params) {
            try {
                // Only BaseException is caught and handed on; any other exception is not handled
                // here.
                CameraMgtCtrl.updateDeviceData(null);
                return null;
            } catch (BaseException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(BaseException error) {
            if (error != null) {
                // Shows load_fail followed by a space and the numeric code, for example "...
                // 99997".
                mLoadingTv.setText(getString(R.string.load_fail) + " " + error.getErrorCode());
                return;
            }
            XRouter.getRouter().create(MainNavigator.class).toMainTabActivity();
            // Finishes so that back from the main tab does not return to this screen.
            finish();
        }
    }
}
