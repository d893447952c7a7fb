package com.videogo.add.device.apconfig;

import com.hikvision.netsdk.NET_DVR_AP_INFO;

import java.util.List;

/**
 * The Wi-Fi step of the device-hotspot (AP) setup: the device lists the access points it sees and
 * takes the Wi-Fi settings, both with its verify code.
 */
public interface ApConfigWifiContract {

    interface Presenter {
        void loadApInfos(String verifyCode);

        void configWifi(String mac, byte[] ssid, String password, String verifyCode);
    }

    interface View {
        void onWifiConfigSuccess();

        void onWifiConfigFailed(int errorCode);

        void onApInfosLoaded(List<NET_DVR_AP_INFO> apInfos);

        void onApInfosFailed(int errorCode, String errMsg);
    }
}
