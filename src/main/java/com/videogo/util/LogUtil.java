/*
 * Sends messages to android.util.Log at debug, info and error level. String.valueOf turns a null
 * message into the text "null".
 */
package com.videogo.util;

import android.util.Log;

/**
 * The app's log: android.util.Log under the caller's tag.
 */
public class LogUtil {

    /**
     * For example, LogUtil.class gives the tag "LogUtil".
     */
    public static String getTag(Class<?> cls) {
        return cls.getSimpleName();
    }

    public static void debugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void errorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
