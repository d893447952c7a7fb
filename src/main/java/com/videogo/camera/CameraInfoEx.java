package com.videogo.camera;

/**
 * One channel (camera) of a device.
 */
public class CameraInfoEx {

    private String deviceSerial;
    private int channelNo;
    private String cameraName;

    public String getDeviceId() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
