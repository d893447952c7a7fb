package com.videogo.alarm;

/**
 * One push message: its kind (notifyType 1 alarm, 2 leave message, 3 system, 14 door call), the
 * alarm and the device channel it is about, and the text shown for it.
 */
public class AlarmLogInfoEx {

    public String messageId;
    public String message;
    public int notifyType;
    public int alarmType;
    public String deviceSerial;
    public int channelNo;
    /** Set for a door call (notifyType 14). */
    public DoorBellPushAlarm doorBellAlarm;
}
