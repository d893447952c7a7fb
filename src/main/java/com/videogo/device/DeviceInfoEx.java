package com.videogo.device;

/**
 * A device on the account, as the server describes it.
 */
public class DeviceInfoEx {

    private String deviceSerial;
    private String name;
    private String model;

    public String getDeviceID() {
        return deviceSerial;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }
}
