/*
 * Declares web and map routes under /web/; both toWebViewActivity overloads open the
 * CommonWebActivity path, and the longer one adds POST data, a go-back flag and a title.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface WebNavigator {
    String GROUP = "/web/";
    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.mcu.rcasecurity.EXTRA_URL") String url);

    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.mcu.rcasecurity.EXTRA_URL") String url, @Extra("com.mcu.rcasecurity.EXTRA_POST_DATA") String postData, @Extra("com.mcu.rcasecurity.EXTRA_WEBVIEW_GOBACK") boolean goback, @Extra("com.mcu.rcasecurity.EXTRA_TITLE") String title);

    /**
     * The SIM settings page reuses the URL key and adds a device id.
     */
    @Route(path = _WlbSimSettingWebActivity)
    void toWlbSimSettingWebActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_URL") String url);

    @Route(path = _MallTabActivity)
    void toMallTabActivity();

    @Route(path = _MallErrorActivity)
    void toMallErrorActivity();

    /**
     * Latitude and longitude are stored as double extras, so the map screen must read them as
     * doubles under these keys.
     */
    @Route(path = _MapActivity)
    void toMapActivity(@Extra("com.mcu.rcasecurity.EXTRA_LATITUDE") double latitude, @Extra("com.mcu.rcasecurity.EXTRA_LONGITUDE") double longitude);

    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _WebActivity = GROUP + "CommonWebActivity";
    String _MallErrorActivity = GROUP + "MallErrorActivity";
    String _MallTabActivity = GROUP + "MallTabActivity";
    String _MapActivity = GROUP + "MapActivity";
    String _WlbSimSettingWebActivity = GROUP + "WlbSimSettingWebActivity";
}
