package com.videogo.alarm;

import java.io.Serializable;

/**
 * A call from a door bell: the device channel calling, and whether the app was in front to take it.
 */
public class DoorBellPushAlarm implements Serializable {

    public String deviceSerial;
    public int channelNo;
    private boolean inApp;

    public void setInApp(boolean inApp) {
        this.inApp = inApp;
    }

    public boolean isInApp() {
        return inApp;
    }
}
