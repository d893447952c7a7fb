/*
 * Declares playback routes under /playerPage/, each mapping its arguments onto Intent extra keys
 * for the target player screen.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface PlayerPageNavigator {
    String GROUP = "/playerPage/";
    @Route(path = _LivePlayActivity)
    void toLivePlayerActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo, @Extra("com.mcu.rcasecurity.EXTRA_LAN_FLAG") boolean lanFlag, @Extra("com.mcu.rcasecurity.EXTRA_EXPERIENCE_FLAG") boolean experienceFlag);

    /**
     * The extras are keyed, so putting the int group id first only matters to callers, not to the
     * screen reading them.
     */
    @Route(path = _DvrPlayerActivity)
    void toDvrPlayerActivity(@Extra("com.mcu.rcasecurity.EXTRA_GROUP_ID") int groupId, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Unlike the other player routes, this one stores its arguments under the bare keys
     * deviceSerial and channelNo, so the multi-view screen must read those names rather than the
     * namespaced device id key.
     */
    @Route(path = _MultiRealPlayActivity)
    void toMultiRealPlayActivity(@Extra("deviceSerial") String deviceId, @Extra("channelNo") int channelNo);

    @Route(path = _SamplePlayerActivity)
    void toSamplePlayerActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo);

    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _LivePlayActivity = GROUP + "LivePlayActivity";
    String _DvrPlayerActivity = GROUP + "DvrPlayerActivity";
    String _MultiRealPlayActivity = GROUP + "MultiRealPlayActivity";
    String _SamplePlayerActivity = GROUP + "SamplePlayerActivity";
    String _DoorVideoService = GROUP + "DoorVideoService";
}
