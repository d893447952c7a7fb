package com.videogo.alarm;

import android.content.Context;
import android.content.Intent;

import com.videogo.push.PushMessageManager;
import com.videogo.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a push broadcast. Its "NOTIFICATION_EXT" is a JSON object: "type" (the notifyType), and
 * for a device "deviceSerial", "channelNo" and, for an alarm, "alarmType";
 * "NOTIFICATION_ID" is the push's id and "NOTIFICATION_MESSAGE" its text.
 */
public class AnalyzePushMessageManager {

    private static final String TAG = "AnalyzePushMessageManager";

    /** A door bell calls: the app opens the call screen instead of telling about it. */
    private static final int ACTION_DOOR_CALL = 14;

    /** The message, or null when the push cannot be read. */
    public static AlarmLogInfoEx parsePushMessage(Intent intent) {
        try {
            JSONObject ext = new JSONObject(String.valueOf(intent.getStringExtra("NOTIFICATION_EXT")));
            AlarmLogInfoEx info = new AlarmLogInfoEx();
            info.messageId = intent.getStringExtra("NOTIFICATION_ID");
            info.message = intent.getStringExtra("NOTIFICATION_MESSAGE");
            info.notifyType = ext.getInt("type");
            info.alarmType = ext.optInt("alarmType", AlarmType.UNKNOWN.getId());
            info.deviceSerial = ext.optString("deviceSerial", null);
            info.channelNo = ext.optInt("channelNo", 1);
            if (info.notifyType == ACTION_DOOR_CALL) {
                info.doorBellAlarm = new DoorBellPushAlarm();
                info.doorBellAlarm.deviceSerial = info.deviceSerial;
                info.doorBellAlarm.channelNo = info.channelNo;
            }
            return info;
        } catch (JSONException e) {
            LogUtil.errorLog(TAG, "unreadable push: " + e.getMessage());
            return null;
        }
    }

    public static boolean isActionMessage(int notifyType) {
        return notifyType == ACTION_DOOR_CALL;
    }

    /** Keeps the message for the message list; inApp tells whether it is shown in the app. */
    public static void handlePushMessage(Context context, AlarmLogInfoEx message, boolean inApp) {
        PushMessageManager.getInstance().pushMessages.add(message);
        LogUtil.debugLog(TAG, "kept push " + message.messageId + (inApp ? " (shown in the app)" : ""));
    }
}
