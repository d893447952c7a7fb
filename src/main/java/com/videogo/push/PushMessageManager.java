package com.videogo.push;

import android.text.TextUtils;

import com.videogo.alarm.AlarmLogInfoEx;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push messages received since the app started, oldest first.
 */
public class PushMessageManager {

    private static final PushMessageManager INSTANCE = new PushMessageManager();

    public final List<AlarmLogInfoEx> pushMessages = new CopyOnWriteArrayList<>();

    /** System messages received, which the message list has not shown yet. */
    public int systemMessageCount;

    public static PushMessageManager getInstance() {
        return INSTANCE;
    }

    /** Whether a message with the same push id is held already. */
    public boolean containsMessage(AlarmLogInfoEx message) {
        for (AlarmLogInfoEx held : pushMessages) {
            if (message.messageId != null && TextUtils.equals(held.messageId, message.messageId)) {
                return true;
            }
        }
        return false;
    }

    public void onSystemMessageReceived() {
        systemMessageCount++;
    }
}
