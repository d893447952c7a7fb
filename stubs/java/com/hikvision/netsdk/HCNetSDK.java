package com.hikvision.netsdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the device and its SDK (a device cannot be had here): the device whose hotspot
 * the phone has joined. It is the hub A99887766 of the stand-in server's seed, verify code
 * "HUBHUB", and it sees the access points HomeNet and Office. It lists them and takes Wi-Fi
 * settings only with its verify code; otherwise the last error is 330001. The Wi-Fi it took is
 * kept, for a test to read.
 */
public class HCNetSDK {

    public static final int ERROR_VERIFY_CODE = 330001;

    private static final HCNetSDK INSTANCE = new HCNetSDK();

    private final String verifyCode = "HUBHUB";
    private int lastError;
    /** The Wi-Fi the device took: SSID and password, or null. */
    public String configuredSsid;
    public String configuredPassword;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized List<NET_DVR_AP_INFO> NET_DVR_GetAPInfoList(String code) {
        if (!verifyCode.equals(code)) {
            lastError = ERROR_VERIFY_CODE;
            return null;
        }
        List<NET_DVR_AP_INFO> list = new ArrayList<>();
        list.add(ap("HomeNet", 72, 80));
        list.add(ap("Office", 54, 40));
        return list;
    }

    public synchronized boolean NET_DVR_SetWifiConfig(String mac, byte[] ssid, String password, String code) {
        if (!verifyCode.equals(code)) {
            lastError = ERROR_VERIFY_CODE;
            return false;
        }
        int length = 0;
        while (length < ssid.length && ssid[length] != 0) {
            length++;
        }
        configuredSsid = new String(ssid, 0, length, StandardCharsets.UTF_8);
        configuredPassword = password;
        return true;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    private static NET_DVR_AP_INFO ap(String ssid, int speed, int signal) {
        NET_DVR_AP_INFO info = new NET_DVR_AP_INFO();
        byte[] bytes = ssid.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, info.sSsid, 0, bytes.length);
        info.dwSpeed = speed;
        info.dwSignalStrength = signal;
        return info;
    }
}
