package com.videogo.pre.http.bean.device;

/**
 * One switch of a socket: when (epoch milliseconds) and to what (1 on, else off).
 */
public class SocketLogItem {

    private long time;
    private int value;

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }
}
