package com.videogo.device;

/**
 * The kind of device a model is.
 */
public enum DeviceCategory {
    CAMERA,
    NETWORK_VIDEO_RECORDER,
    DIGITAL_VIDEO_RECORDER,
    VIDEO_BOX,
    DOORLOCK
}
