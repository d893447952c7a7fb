package com.videogo.cameralist;

import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.ExtraException;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.device.DeviceListResp;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.restful.exception.VideoGoNetSDKException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the account's devices from the server into the device and camera registries.
 */
public class CameraMgtCtrl {

    /**
     * Blocks; call it off the main thread. With a serial, only that device is taken in; with null,
     * the whole list replaces what the registries hold.
     */
    public static void updateDeviceData(String deviceSerial) throws VideoGoNetSDKException, ExtraException {
        DeviceListResp resp = RetrofitFactory.await(RetrofitFactory.createV3().create(DeviceApi.class).getDeviceList());
        List<DeviceInfoEx> devices = new ArrayList<>();
        for (DeviceInfoEx device : resp.deviceInfos) {
            if (deviceSerial == null || deviceSerial.equals(device.getDeviceID())) {
                devices.add(device);
            }
        }
        List<CameraInfoEx> cameras = new ArrayList<>();
        for (CameraInfoEx camera : resp.cameraInfos) {
            if (deviceSerial == null || deviceSerial.equals(camera.getDeviceId())) {
                cameras.add(camera);
            }
        }
        DeviceManager.getInstance().updateDevices(devices, deviceSerial == null);
        CameraManager.getInstance().updateCameras(cameras, deviceSerial == null);
    }
}
