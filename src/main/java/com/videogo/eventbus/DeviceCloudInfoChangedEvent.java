package com.videogo.eventbus;

/**
 * Posted when a device's cloud storage status changed.
 */
public class DeviceCloudInfoChangedEvent {
}
