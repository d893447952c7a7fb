package com.videogo.alarm;

/**
 * The alarm types a push names by id (an alarm push's "alarmType").
 */
public enum AlarmType {
    UNKNOWN(0),
    BODY_ALARM(10001),
    BODY_FEEL(10002),
    REMOTE_CONTROL(10003),
    DOOR_ALARM(10004),
    SMOKE_ALARM(10005),
    GAS_ALARM(10006),
    WATER_ALARM(10007),
    URGENT_BUTTON_ALARM(10008),
    BABY_CRY_ALARM(10009);

    private final int id;

    AlarmType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
