package com.videogo.restful.model.devicemgr;

/**
 * The device's extended status, as the server reports it with the device.
 */
public class DeviceStatus {

    /** The socket's indicator light level: "0" off, "5", "35" or "70". */
    private String signalLight;

    public String getSignalLight() {
        return signalLight;
    }

    public void setSignalLight(String signalLight) {
        this.signalLight = signalLight;
    }
}
