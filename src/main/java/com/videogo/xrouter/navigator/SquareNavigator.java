/*
 * Declares two routes under /square/: the list screen takes no extras, and the play screen
 * receives an RTSP stream URL, a square id and a title as string extras.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface SquareNavigator {
    String GROUP = "/square/";
    @Route(path = _SquareActivity)
    void toSquareActivity();

    @Route(path = _SquarePlayActivity)
    void toSquarePlayActivity(@Extra("com.mcu.rcasecurity.EXTRA_RTSP_URL") String rtspUrl, @Extra("com.mcu.rcasecurity.EXTRA_SQUARE_ID") String squareId, @Extra("com.mcu.rcasecurity.EXTRA_TITLE") String title);
    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _SquareActivity = GROUP + "SquareActivity";
    String _SquarePlayActivity = GROUP + "SquarePlayActivity";
}
