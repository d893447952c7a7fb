package com.oblatix.util;

import android.content.Intent;

import com.videogo.alarm.AlarmLogInfoEx;
import com.videogo.util.LogUtil;

/**
 * The push messages' log.
 */
public class MessageUtil {

    private static final String TAG = "MessageUtil";

    /** Logs that a push came in, and whether it could be read. */
    public static void reportPushReceiveLog(Intent intent, AlarmLogInfoEx message) {
        LogUtil.info(TAG, "push " + intent.getStringExtra("NOTIFICATION_ID") + " received, "
                + (message == null ? "unreadable" : "type " + message.notifyType));
    }
}
