package com.videogo.restful.model.devicemgr;

/**
 * A device's extended status, as the server reports it with the device: its power (powerType 0
 * is a battery; powerStatus 1 charging, 2 full, 3 no battery, 4 battery fault; powerRemaining is
 * the level in percent), keepAlive (the seconds a battery device keeps its connection alive while
 * asleep, 0 on mains power) and a socket's indicator light level (signalLight "0" off, "5", "35"
 * or "70").
 */
public class DeviceStatus {

    private int powerStatus;
    private int powerRemaining;
    private int powerType;
    private int keepAlive;
    private String signalLight;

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

    public String getSignalLight() {
        return signalLight;
    }

    public void setSignalLight(String signalLight) {
        this.signalLight = signalLight;
    }
}
