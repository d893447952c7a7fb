package com.videogo.device;

import com.videogo.restful.model.devicemgr.DeviceStatus;

/**
 * A device on the account, as the server describes it.
 */
public class DeviceInfoEx {

    private String deviceSerial;
    private String name;
    private String model;
    private String version;
    private int supportPirsetting;
    /** "IPC" for a camera; other kinds (doorbell, cat eye, ...) have their own. */
    private String deviceCategory;
    private DeviceStatus deviceExtStatus;
    /** The picture formats the device takes, as "a-b"; a 3 on either side means upright (3:4) pictures. */
    private String supportResolution;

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

    public DeviceModel getEnumModel() {
        return DeviceModel.getDeviceModel(model);
    }

    public boolean isIpcDevice() {
        return "IPC".equals(deviceCategory);
    }

    public DeviceStatus getDeviceExtStatus() {
        return deviceExtStatus;
    }

    public void setDeviceExtStatus(DeviceStatus deviceExtStatus) {
        this.deviceExtStatus = deviceExtStatus;
    }

    public String getSupportResolution() {
        return supportResolution;
    }
}
