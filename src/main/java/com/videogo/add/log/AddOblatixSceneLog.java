package com.videogo.add.log;

import com.videogo.log.scene.SceneOperationLogInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.util.LogUtil;

/**
 * The scene log of an add-device run: which device, whether it came from the settings, and each
 * step, written to the log.
 */
public class AddOblatixSceneLog {

    private static final String TAG = "AddScene";
    private static String deviceId;
    private static boolean fromDeviceSetting;

    public static void setDeviceConfigPrama(DeviceConfigPrama prama) {
        deviceId = prama.getDeviceId();
        fromDeviceSetting = false;
    }

    public static void markFromDeviceSetting() {
        fromDeviceSetting = true;
    }

    public static void addOperationLog(SceneOperationLogInfo info) {
        LogUtil.info(TAG, deviceId + (fromDeviceSetting ? " (settings) " : " ") + info.operation + " " + info.time);
    }
}
