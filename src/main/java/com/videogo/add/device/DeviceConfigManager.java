package com.videogo.add.device;

/**
 * The state of one device configuration run: when it started.
 */
public class DeviceConfigManager {

    private static final DeviceConfigManager INSTANCE = new DeviceConfigManager();

    public long startTime;

    public static DeviceConfigManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        startTime = 0;
    }
}
