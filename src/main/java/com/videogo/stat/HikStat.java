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
}
