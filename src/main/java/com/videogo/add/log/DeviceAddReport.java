package com.videogo.add.log;

import com.videogo.util.LogUtil;

/**
 * The report of an add-device run: how the device is configured, and the pages seen.
 */
public class DeviceAddReport {

    private static final DeviceAddReport INSTANCE = new DeviceAddReport();

    public int configMode;

    public static DeviceAddReport getInstance() {
        return INSTANCE;
    }

    public void reset() {
        configMode = 0;
    }

    public void reportResetPage() {
        LogUtil.info("DeviceAddReport", "reset page, config mode " + configMode);
    }
}
