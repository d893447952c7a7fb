package com.videogo.restful.model.devicemgr;

/**
 * A device's extended status: its power. powerType 0 is a battery; powerStatus 1 charging,
 * 2 full, 3 no battery, 4 battery fault; powerRemaining is the level in percent. keepAlive is the
 * seconds a battery device keeps its connection alive while asleep (0 on mains power).
 */
public class DeviceStatus {

    private int powerStatus;
    private int powerRemaining;
    private int powerType;
    private int keepAlive;

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getPowerRemaining() {
        return powerRemaining;
    }

    public int getPowerType() {
        return powerType;
    }

    public int getKeepAlive() {
        return keepAlive;
    }
}
