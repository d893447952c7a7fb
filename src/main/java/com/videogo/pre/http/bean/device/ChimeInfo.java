package com.videogo.pre.http.bean.device;

/**
 * A doorbell's chime: its type (1 mechanical, 2 electronic, 3 none) and ring time in seconds.
 */
public class ChimeInfo {
    private int type;
    private int duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }
}
