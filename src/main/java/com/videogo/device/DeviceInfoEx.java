package com.videogo.device;

import com.videogo.restful.model.devicemgr.DeviceStatus;

import java.util.Map;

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
    private String ownerId;
    private int subType;
    /** 1: another account shared this device with this one. */
    public int deviceShareFlag;
    /** What the device supports, by the server's capability key ("support_cloud", ...). */
    private Map<String, Integer> capabilities;
    private DeviceStatus deviceExtStatus;
    /** The device's cloud storage service: -1 not opened, 1 active. */
    private int cloudServiceStatus;
    /** Where the device records: 1 = in the cloud. */
    private int cloudType;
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

    public String getOwnerId() {
        return ownerId;
    }

    public int getSubType() {
        return subType;
    }

    /** The capability under this key; 0 (not supported) when the server did not name it. */
    public int getInt(String key) {
        Integer value = capabilities == null ? null : capabilities.get(key);
        return value == null ? 0 : value;
    }

    public int getSupportCloudVersion() {
        return getInt("support_cloud_version");
    }

    public int getCloudServiceStatus() {
        return cloudServiceStatus;
    }

    public void setCloudServiceStatus(int cloudServiceStatus) {
        this.cloudServiceStatus = cloudServiceStatus;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public String getSupportResolution() {
        return supportResolution;
    }
}
