package com.videogo.add.device.apconfig;

/**
 * What the device-hotspot (AP) setup learned of the Wi-Fi the device joins.
 */
public class ApConfigInfo {

    private static final ApConfigInfo INSTANCE = new ApConfigInfo();

    public String speed;
    public String signalStrength;
    public String ssid;

    public static ApConfigInfo getInstance() {
        return INSTANCE;
    }
}
