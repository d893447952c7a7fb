/*
 * On creation, reads the device config from the Intent, shows the device id and starts
 * AddDeviceTask. The task adds the device to the account and refreshes the device data off the
 * main thread. It returns any BaseException as its result instead of throwing, so onPostExecute
 * chooses the message to show.
 */
package com.videogo.add.device.center;

import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.common.HikAsyncTask;
import com.videogo.eventbus.ApDeviceWifiConfigSuccessEvent;
import com.videogo.exception.BaseException;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

/**
 * The last step of adding a device: the device in the config, now on the network, is added to
 * the account with its verify code, the device list is reloaded, and the main tab opens. A refusal
 * (a wrong verify code, say) is shown with its code.
 */
public class AutoWifiConnectingActivity extends RootActivity {

    private DeviceConfigPrama deviceConfig;
    private TextView statusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_wifi_connecting_activity);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.auto_wifi_connecting_title);
        titleBar.addBackButton();
        statusTv = findViewById(R.id.status_tv);
        // This is the same key that WifiConfigUtil.startWifiConfig writes; the screen relies on
        // this extra being present.
        deviceConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA"));
        statusTv.setText(getString(R.string.auto_wifi_connecting, deviceConfig.getDeviceId()));
        // Adding starts at once, with no user action on this screen.
        new AddDeviceTask().execute();
    }

    private class AddDeviceTask extends HikAsyncTask<Void, Void, BaseException> {
        @Override
        protected BaseException doInBackground(Void... params) {
            try {
                // await blocks until the server answers and throws BaseException on a refusal, so
                // the device data is updated only after the device has been added.
                RetrofitFactory.await(RetrofitFactory.createV3().create(DeviceApi.class)
                        .addDevice(deviceConfig.getDeviceId(), deviceConfig.getVerifycode()));
                CameraMgtCtrl.updateDeviceData(deviceConfig.getDeviceId());
                return null;
            } catch (BaseException e) {
                // The error becomes the task's result so that onPostExecute can show it.
                return e;
            }
        }

        @Override
        protected void onPostExecute(BaseException error) {
            if (error == null) {
                statusTv.setText(R.string.auto_wifi_add_success);
                // Listeners learn that the setup finished before the main tab opens and this
                // screen closes.
                EventBus.getDefault().post(new ApDeviceWifiConfigSuccessEvent());
                ActivityUtil.startMainTabActivity();
                finish();
            } else if (error.getErrorCode() == VideoGoNetSDKException.VIDEOGONETSDK_ADD_CAMERA_VERCODE_ERROR) {
                statusTv.setText(R.string.camera_detail_verifycode_error_title);
            } else {
                statusTv.setText(getString(R.string.auto_wifi_add_fail, error.getErrorCode()));
            }
        }
    }
}
