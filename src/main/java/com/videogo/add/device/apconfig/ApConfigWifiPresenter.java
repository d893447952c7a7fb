/*
 * Runs the two device-SDK calls of the hotspot Wi-Fi step, listing access points and sending the
 * chosen Wi-Fi, each in a background task, and reports the outcome to the view from onPostExecute.
 * The SDK signals failure with a null list or false. The error code is then read from its last
 * error.
 */
package com.videogo.add.device.apconfig;

import android.content.Context;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_AP_INFO;
import com.videogo.common.HikAsyncTask;

import java.util.List;

/**
 * Talks to the device at the hotspot the phone joined, through the device SDK, off the main thread.
 */
public class ApConfigWifiPresenter implements ApConfigWifiContract.Presenter {

    /**
     * Receives every result, both success and failure.
     */
    private final ApConfigWifiContract.View view;

    public ApConfigWifiPresenter(Context context, ApConfigWifiContract.View view) {
        this.view = view;
    }

    @Override
    public void loadApInfos(final String verifyCode) {
        new HikAsyncTask<Void, Void, List<NET_DVR_AP_INFO>>() {
            @Override
            protected List<NET_DVR_AP_INFO> doInBackground(Void... params) {
                // A blocking SDK call, kept off the calling thread; a null result marks a failure.
                return HCNetSDK.getInstance().NET_DVR_GetAPInfoList(verifyCode);
            }

            @Override
            protected void onPostExecute(List<NET_DVR_AP_INFO> apInfos) {
                if (apInfos != null) {
                    view.onApInfosLoaded(apInfos);
                } else {
                    // The return value carries no error, so the code is fetched from the SDK's
                    // last error, and the message is built from it as "device error " plus that
                    // code.
                    int error = HCNetSDK.getInstance().NET_DVR_GetLastError();
                    view.onApInfosFailed(error, "device error " + error);
                }
            }
        }.execute();
    }

    @Override
    public void configWifi(final String mac, final byte[] ssid, final String password, final String verifyCode) {
        new HikAsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // The SSID goes as raw bytes, as the device listed it, so the name is sent exactly
                // as received.
                return HCNetSDK.getInstance().NET_DVR_SetWifiConfig(mac, ssid, password, verifyCode);
            }

            @Override
            protected void onPostExecute(Boolean done) {
                if (done) {
                    view.onWifiConfigSuccess();
                } else {
                    // On false, the SDK's last error code goes to the view.
                    view.onWifiConfigFailed(HCNetSDK.getInstance().NET_DVR_GetLastError());
                }
            }
        }.execute();
    }
}
