package com.videogo.eventbus;

/**
 * Posted when the user backs out of the device-hotspot (AP) setup.
 */
public class ApConfigBackEvent {
}
