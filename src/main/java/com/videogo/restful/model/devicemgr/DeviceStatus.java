package com.videogo.restful.model.devicemgr;

/**
 * A device's extended status: its power. powerType 0 is a battery; powerStatus 1 charging,
 * 2 full, 3 no battery, 4 battery fault; powerRemaining is the level in percent.
 */
public class DeviceStatus {

    private int powerStatus;
    private int powerRemaining;
    private int powerType;

    public int getPowerStatus() {
        return powerStatus;
    }

    public int getPowerRemaining() {
        return powerRemaining;
    }

    public int getPowerType() {
        return powerType;
    }
}
