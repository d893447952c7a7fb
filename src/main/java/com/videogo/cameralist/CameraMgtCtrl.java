package com.videogo.cameralist;

import com.videogo.add.dowloader.DownloadService;
import com.videogo.add.dowloader.FileUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.ExtraException;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.device.DeviceListResp;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Loads the account's devices from the server into the device and camera registries, and each
 * camera's latest picture to where CaptureManager reads it.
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
        DownloadService download = RetrofitFactory.createV3().create(DownloadService.class);
        for (CameraInfoEx camera : cameras) {
            saveCapture(download, camera);
        }
    }

    /** A picture that cannot be had leaves the camera's capture as it was. */
    private static void saveCapture(DownloadService download, CameraInfoEx camera) {
        if (camera.getPicUrl() == null) {
            return;
        }
        File file = CaptureManager.getCaptureFile(camera);
        try {
            Response<ResponseBody> resp = download.downloadPdf(camera.getPicUrl()).execute();
            if (resp.isSuccessful() && resp.body() != null && (file.getParentFile().isDirectory() || file.getParentFile().mkdirs())) {
                FileUtils.writeToDisk(resp.body(), file.getPath());
            }
        } catch (IOException e) {
            LogUtil.errorLog("CameraMgtCtrl", e.getMessage());
        }
    }
}
