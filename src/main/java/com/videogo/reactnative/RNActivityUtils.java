package com.videogo.reactnative;

import android.app.Activity;

import com.oblatix.xrouter.XRouter;
import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * Opens the app's React Native pages.
 */
public class RNActivityUtils {

    interface ReactNavigator {
        @Route(path = "/reactnative/EZReactActivity")
        void toReactPage(@Extra("biz") String biz, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId,
                         @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo);
    }

    /** The cloud storage page of a device channel. */
    public static void startCloudStoragePage(Activity activity, String deviceId, int channelNo) {
        XRouter.getRouter().create(ReactNavigator.class).toReactPage("CloudStorage", deviceId, channelNo);
    }
}
