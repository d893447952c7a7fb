/*
 * Declares device-management navigation routes, each pairing a path under /device/ with the extra
 * keys its arguments are stored under; nothing here opens a screen itself. The paths are
 * compile-time constants from GROUP, so the annotations above can use them before they are
 * declared. Two routes carry request codes, 115 and 2, and several routes share key strings such
 * as the device id and channel number.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface DeviceNavigator {
    String GROUP = "/device/";

    /**
     * Two overloads share this path; the one-argument form sets no channel number extra, so the
     * settings screen must handle that key being absent.
     */
    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo);

    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    @Route(path = _SharedDeviceSettingActivity)
    void toSharedDeviceSettingActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo);

    @Route(path = _CameraSettingActivity)
    void toCameraSettingActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo);

    @Route(path = _DeviceStorageActivity)
    void toDeviceStorageActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_FORMAT_FROM") boolean formatFrom);

    @Route(path = _DeviceTransfterActivity)
    void toDeviceTransfterActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * The constant resolves to /device/UpgradeOneDeviceActivity, a segment that differs from the
     * constant's own name, and the two booleans go under separate upgrade and config keys.
     */
    @Route(path = _DeviceUpgradeActivity)
    void toDeviceUpgradeActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_UPGRADE") boolean upgrade, @Extra("com.mcu.rcasecurity.EXTRA_DEVICE_UPGRADE_CONGIG") boolean upgradeCongig);

    /**
     * Resolves to /device/ConfigDeviceNameActivity, separate from the /adddevice/ path of the
     * same-named route in AddDeviceNavigator.
     */
    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    @Route(path = _InputPINActivity)
    void toInputPINActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_IS_FROM_ADD_DEVICE") boolean fromAddDevice);

    /**
     * This route and the line-connection route below repeat routes from AddDeviceNavigator under
     * /device/, so each one resolves only where a destination registered this group's path.
     */
    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    @Route(path = _DeviceSmsDecryptActivity)
    void toDeviceSmsDecryptActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();

    @Route(path = _AirDetectorSettingActivity)
    void toAirDetectorSettingActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * The camera list travels as a single Parcelable extra, so the receiving screen reads it back
     * under the CAMERA_LIST key.
     */
    @Route(path = _DetectorBindCameraActivity)
    void toDetectorBindCameraActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CAMERA_LIST") Parcelable data);

    @Route(path = _QRCodeCardActivity)
    void toQRCodeCardActivity(@Extra("com.mcu.rcasecurity.EXTRA_CAMERA_ID") String cameraId, @Extra("com.mcu.rcasecurity.EXTRA_FLAG") int flag);

    @Route(path = _DeviceLeaveMessageActivity)
    void toDeviceLeaveMessageActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO") int channelNo, @Extra("com.mcu.rcasecurity.EXTRA_INTERACTIVE_MODE") int interactiveMode);

    /**
     * Request code 115 has no named constant here, so a result handler must compare against the
     * literal number.
     */
    @Route(path = _CameraGroupActivity, requestCode = 115)
    void toCameraGroupActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * Same extras as AddDeviceNavigator's probe route, but under /device/ and with request code 2;
     * only this variant carries a request code.
     */
    @Route(path = _AddProbeActivity, requestCode = 2)
    void toAddProbeActivity(@Extra("probe_series") String probe_series,
                            @Extra("probe_very_code") String probeVeryCode,
                            @Extra("probe_ex") String probe_ex,
                            @Extra("probe_type") String probe_type,
                            @Extra("a1_device_series") String a1_device_series);

    @Route(path = _NoVideoDeviceInfoActivity)
    void toNoVideoDeviceInfoActivity(@Extra("com.mcu.rcasecurity.EXTRA_DEVICE_ID") String deviceId);

    /**
     * group path naming convention is /group/classname，
     * dynamic path naming convention is _classname
     */
    String _DeviceSettingActivity = GROUP + "DeviceSettingActivity";
    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";
    String _CameraSettingActivity = GROUP + "CameraSettingActivity";
    String _SharedDeviceSettingActivity = GROUP + "SharedDeviceSettingActivity";
    String _DeviceStorageActivity = GROUP + "DeviceStorageActivity";
    String _DeviceTransfterActivity = GROUP + "DeviceTransfterActivity";
    String _DeviceUpgradeActivity = GROUP + "UpgradeOneDeviceActivity";
    String _InputPINActivity = GROUP + "InputPINActivity";
    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";
    String _DeviceSmsDecryptActivity = GROUP + "DeviceSmsDecryptActivity";
    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";
    String _AirDetectorSettingActivity = GROUP + "AirDetectorSettingActivity";
    String _DetectorBindCameraActivity = GROUP + "DetectorBindCameraActivity";
    String _QRCodeCardActivity = GROUP + "QRCodeCardActivity";
    String _DeviceLeaveMessageActivity = GROUP + "DeviceLeaveMessageActivity";
    String _CameraGroupActivity = GROUP + "CameraGroupActivity";
    String _AddProbeActivity = GROUP + "AddProbeActivity";
    String _NoVideoDeviceInfoActivity = GROUP + "NoVideoDeviceInfoActivity";
    String _ModifyDeviceNameActivity = GROUP + "ModifyDeviceNameActivity";
    String _CloudManageActivity = GROUP + "CloudManageActivity";
}
