package com.videogo.reactnative;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens React Native pages.
 */
public class RNActivityUtils {

    /**
     * Opens the React Native page named page ("biz") for the device. fromAdd tells the page it is
     * reached while the device is being added (both doorbell callers are in the add flow).
     */
    public static void startReactNativePage(Activity activity, String deviceId, String page, boolean fromAdd) {
        Intent intent = new Intent(activity, EZReactActivity.class);
        intent.putExtra("biz", page);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("fromAdd", fromAdd);
        activity.startActivity(intent);
    }
}
