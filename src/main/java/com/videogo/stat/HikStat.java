package com.videogo.stat;

import com.videogo.util.LogUtil;

/**
 * Usage statistics: each counted action goes to the log.
 */
public class HikStat {

    private static final String TAG = "HikStat";

    public static void onEvent(HikAction action) {
        LogUtil.info(TAG, action.name());
    }

    /** An event by its number, with its start and end times and a description. */
    public static void onEvent(int eventId, int result, long start, long end, String detail) {
        LogUtil.info(TAG, eventId + " " + result + " " + (end - start) + "ms " + detail);
    }
}
