/*
 * Declares top-level app routes under /main/, pairing each method with a path and extra keys. Both
 * MainTabActivity overloads launch with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, so
 * they can start from a context that is not an activity, and a tab screen already in the task is
 * brought forward with the activities above it closed.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;
import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface MainNavigator {

    String GROUP = "/main/";

    @Route(path = _EmptyActivity)
    void toEmptyActivity();

    @Route(path = _LoadingActivity)
    void toLoadingActivity();

    @Route(path = _LogoutActivity)
    void toLogoutActivity();

    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity();

    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity(@Extra("com.mcu.rcasecurityEXTRA_MAIN_TAB") String tabTag);

    @Route(path = _RouterConfigWifiActivity)
    void toRouterConfigWifiActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA") Parcelable deviceConfigInfo);
    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _LoadingActivity = GROUP + "LoadingActivity";
    String _MainTabActivity = GROUP + "MainTabActivity";
    /**
     * The logout and shake segments keep their underscore, /main/_LogoutActivity and
     * /main/_ShakeActivity, and must be registered exactly so.
     */
    String _LogoutActivity = GROUP + "_LogoutActivity";
    String _ShakeActivity = GROUP + "_ShakeActivity";
    String _ActivityService = GROUP + "ActivityService";
    String _RouterConfigWifiActivity = GROUP + "RouterConfigWifiActivity";
    String _NonVideoDeviceInfoActivity = GROUP + "NonVideoDeviceInfoActivity";
    String _EmptyActivity = GROUP + "EmptyActivity";

    @Route(path = _NonVideoDeviceInfoActivity)
    void toNonVideoDeviceInfoActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);
}
