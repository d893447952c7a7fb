/*
 * Declares the device-adding navigation routes as Route and Extra annotations: each method only
 * pairs a destination path with the Intent extra keys its arguments go under, and nothing here
 * starts a screen. Paths are compile-time constants built from GROUP, so annotations can use
 * fields declared further down. Three routes carry request codes for result handling, and
 * getAddService returns an AddService from its own path instead of returning void.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;
import com.videogo.xrouter.service.AddService;

public interface AddDeviceNavigator {
    String GROUP = "/adddevice/";
    /**
     * The destination must read this Parcelable under the identical key string; a mismatched key
     * only leaves the extra absent and is not caught at compile time.
     */
    @Route(path = _AutoWifiNetConfigActivity)
    void toAutoWifiNetConfigActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA") Parcelable deviceConfigInfo);
    @Route(path = _CatEyeDeviceAddPageActivity)
    void toCatEyeDeviceAddPageActivity(
            @Extra("com.mcu.rcasecurityEXTRA_FROM_OFFLINE") boolean fromOffline);
    /**
     * Two overloads share the CaptureActivity path: this one declares no extras, while the next
     * stores entry as an int, so the capture screen has to handle the entry key being absent.
     */
    @Route(path = _CaptureActivity)
    void toCaptureActivity();
    @Route(path = _CaptureActivity)
    void toCaptureActivity(@Extra("com.mcu.rcasecurity.EXTRA_ENTRY") int entry);
    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();
    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Codes 1001, 1002 and 1003 tell apart the timezone, time and language pickers, so a result
     * handler must compare against these constants.
     */
    int REQUEST_CODE_TIMEZONE = 1001;
    @Route(path = _ChooseTimeZoneActivity, requestCode = REQUEST_CODE_TIMEZONE)
    void toChooseTimeZoneActivity(@Extra("tzcoce") int tzcode);

    int REQUEST_CODE_TIME = 1002;
    @Route(path = _ChooseTimeActivity, requestCode = REQUEST_CODE_TIME)
    void toChooseTimeActivity(@Extra("com.mcu.rcasecurity.EXTRA_INDEX") int index);

    int REQUEST_CODE_LANGUAGE = 1003;
    @Route(path = _ChooseLanguageActivity, requestCode = REQUEST_CODE_LANGUAGE)
    void toChooseLanguageActivity(@Extra("com.mcu.rcasecurity.EXTRA_LANGUAGE") String language);

    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Both overloads open one path: the short form carries only the add type, and the long form
     * adds device id, verification code, device type and a QR-code flag.
     */
    @Route(path= _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.mcu.rcasecurityEXTRA_TYPE") int addType);
    @Route(path= _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.mcu.rcasecurityEXTRA_TYPE") int addType,
                                   @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId,
                                   @Extra("com.mcu.rcasecurityEXTRA_VERIFY_CODE") String deviceCode,
                                   @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_TYPE") String deviceType,
                                   @Extra("com.mcu.rcasecurity.ADD_FROM_QRCODE") boolean fromQrCode);

    @Route(path = _ShareDeviceActivity)
    void toShareDeviceActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Probe extras use bare keys such as probe_series; DeviceNavigator declares the same extras
     * under /device/ with request code 2.
     */
    @Route(path = _AddProbeActivity)
    void toAddProbeActivity(@Extra("probe_series") String probe_series,
                            @Extra("probe_very_code") String probeVeryCode,
                            @Extra("probe_ex") String probe_ex,
                            @Extra("probe_type") String probe_type,
                            @Extra("a1_device_series") String a1_device_series);

    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId,
                                  @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_TYPE") String deviceType);

    /**
     * Adds one boolean extra to the reset path; when the two-argument overload is used instead,
     * that key is never set.
     */
    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId,
                                  @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_TYPE") String deviceType,
                                  @Extra("com.mcu.rcasecurity.EXTRA_IS_FROM_DEVICE_SETTING") boolean isFromSettingPage);


    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _AutoWifiNetConfigActivity = GROUP + "AutoWifiNetConfigActivity";
    String _CatEyeDeviceAddPageActivity = GROUP + "CatEyeDeviceAddPageActivity";
    String _CaptureActivity = GROUP + "CaptureActivity";
    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";
    String _ChooseTimeZoneActivity = GROUP + "ChooseTimeZoneActivity";
    /**
     * The segment keeps its underscore, giving /adddevice/_ChooseTimeActivity, and the language
     * path below does the same; the destinations must register exactly these strings.
     */
    String _ChooseTimeActivity = GROUP + "_ChooseTimeActivity";
    String _ChooseLanguageActivity = GROUP + "_ChooseLanguageActivity";
    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";
    String _ShareDeviceActivity = GROUP + "ShareDeviceActivity";
    String _AddProbeActivity = GROUP + "AddProbeActivity";
    String _ResetIntroduceActivity = GROUP + "ResetIntroduceActivity";
    String _SeriesNumSearchActivity =  GROUP + "SeriesNumSearchActivity";
    /**
     * Resolves to /adddevice/ConfigDeviceNameActivity, a different path from DeviceNavigator's
     * /device/ConfigDeviceNameActivity, so the two same-named methods reach separate
     * registrations.
     */
    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";

    String _AddService =  GROUP + "AddService";
    @Route(path = _AddService)
    AddService getAddService();
}
