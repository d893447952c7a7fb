/*
 * Declares one route under /devicemedia/ to the reminder voice screen, passing a device id, two
 * int selections and a Parcelable voice list as extras with request code 4004, which the caller's
 * result handling must match.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface DeviceMediaNavigator {
    String GROUP = "/devicemedia/";

    @Route(path = _NewRemindVoiceActivity, requestCode = 4004)
    void toNewRemindVoiceActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_VOICE_CHECKEDID") int checkedId, @Extra("com.mcu.rcasecurityEXTRA_DEVICE_VOICEID") int voiceId, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_VOICE_LIST") Parcelable data);

    String _NewRemindVoiceActivity =  GROUP + "NewRemindVoiceActivity";
}
