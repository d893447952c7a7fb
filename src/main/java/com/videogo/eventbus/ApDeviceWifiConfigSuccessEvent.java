package com.videogo.eventbus;

/**
 * Posted when a device set up through its hotspot (AP) is on the Wi-Fi and added.
 */
public class ApDeviceWifiConfigSuccessEvent {
}
