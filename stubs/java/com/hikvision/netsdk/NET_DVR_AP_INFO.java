package com.hikvision.netsdk;

/**
 * STAND-IN for the device SDK's access-point record (the vendor SDK is not served): an access
 * point a device sees, its SSID as the device reports it (UTF-8, zero-padded), speed and signal.
 */
public class NET_DVR_AP_INFO {
    public byte[] sSsid = new byte[32];
    public int dwSpeed;
    public int dwSignalStrength;
}
