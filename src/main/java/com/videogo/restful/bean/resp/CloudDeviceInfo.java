package com.videogo.restful.bean.resp;

/**
 * The cloud storage service of one device channel: status -1 not opened, 1 active.
 */
public class CloudDeviceInfo {

    private String serial;
    private int channelNo;
    private int status;

    public String getSerial() {
        return serial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getStatus() {
        return status;
    }
}
