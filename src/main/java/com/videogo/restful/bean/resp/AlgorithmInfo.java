package com.videogo.restful.bean.resp;

/**
 * One detection setting of a device's channel, as the server reports it: type "0" is the motion
 * detection sensitivity, whose value is the level "1" to "6".
 */
public class AlgorithmInfo {
    public int channel;
    public String type;
    public String value;
}
