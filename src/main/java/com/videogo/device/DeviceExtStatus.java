package com.videogo.device;

/**
 * A device's extended status, as the server reports it.
 */
public class DeviceExtStatus {
    /** Seconds a battery device keeps its connection alive while asleep; 0 on mains power. */
    private int keepAlive;

    public int getKeepAlive() {
        return keepAlive;
    }
}
