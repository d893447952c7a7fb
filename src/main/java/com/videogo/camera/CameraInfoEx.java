package com.videogo.camera;

import java.util.Map;

/**
 * One channel (camera) of a device.
 */
public class CameraInfoEx {

    private String deviceSerial;
    private int channelNo;
    private String cameraName;
    /** The kind of channel the server reports (2: a channel of a recorder). */
    public int channelType;
    /** The channel's states by kind ("1": the channel is enabled, 1 = yes). */
    private Map<String, Integer> channelStates;
    /** The address of the camera's latest picture on the server; null when it has none. */
    private String picUrl;

    public String getDeviceId() {
        return deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /** The channel's state of this kind; 0 when the server did not report it. */
    public int getChannelState(int kind) {
        Integer state = channelStates == null ? null : channelStates.get(String.valueOf(kind));
        return state == null ? 0 : state;
    }
}
