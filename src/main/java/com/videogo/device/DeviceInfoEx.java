package com.videogo.device;

/**
 * A device on the account, as the server describes it.
 */
public class DeviceInfoEx {

    private String deviceSerial;
    private String name;
    private String model;
    private String version;
    private int supportPirsetting;
    private DeviceExtStatus deviceExtStatus;

    public String getDeviceID() {
        return deviceSerial;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    /** 1 when the device has motion (PIR) area settings. */
    public int getSupportPirsetting() {
        return supportPirsetting;
    }

    public DeviceExtStatus getDeviceExtStatus() {
        return deviceExtStatus;
    }
}
