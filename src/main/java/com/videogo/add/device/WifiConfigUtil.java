package com.videogo.add.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.util.LocalInfo;

import org.parceler.Parcels;

import java.nio.charset.StandardCharsets;

/**
 * The Wi-Fi step of the add-device flow.
 */
public class WifiConfigUtil {

    /**
     * Goes on from the prepare screens: a device that joins by Wi-Fi (or through its hotspot) first
     * gets the Wi-Fi to join; a wired one is connected at once. The screen's extras go along, with
     * the config.
     */
    public static void startWifiConfig(Activity activity, Bundle extras, DeviceConfigPrama config) {
        Class<?> next = config.isSupportWifi() || config.isSupportAp() ? AutoWifiNetConfigActivity.class : AutoWifiConnectingActivity.class;
        Intent intent = new Intent(activity, next);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(config));
        activity.startActivity(intent);
    }

    /** An SSID as the device reports it: UTF-8 bytes, padded with zeros. */
    public static String decodeSsid(byte[] ssid) {
        int length = 0;
        while (length < ssid.length && ssid[length] != 0) {
            length++;
        }
        return new String(ssid, 0, length, StandardCharsets.UTF_8);
    }

    /** Keeps the password of a Wi-Fi network on this phone. */
    public static void saveWifiPassword(String ssid, String password) {
        LocalInfo.getInstance().context.getSharedPreferences("wifi_passwords", Context.MODE_PRIVATE)
                .edit().putString(ssid, password).apply();
    }
}
