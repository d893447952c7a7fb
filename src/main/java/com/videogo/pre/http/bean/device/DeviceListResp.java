/*
 * Body of DeviceApi.getDeviceList: Gson fills each list from its JSON key, and a list stays null
 * when the answer lacks it.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;
import com.videogo.pre.http.bean.v3.BaseRespV3;

import java.util.List;

/**
 * The account's devices and their cameras.
 */
public class DeviceListResp extends BaseRespV3 {
    public List<DeviceInfoEx> deviceInfos;
    public List<CameraInfoEx> cameraInfos;
}
