package com.videogo.cameralist;

import com.videogo.device.DeviceModel;

/**
 * Rules on camera models.
 */
public class CameraUtil {

    /** Whether the model can join the network by cable: all but the cat-eye and the doorbells. */
    public static boolean isSupportNetWork(String model) {
        DeviceModel deviceModel = DeviceModel.getDeviceModel(model);
        return deviceModel != DeviceModel.DH1 && deviceModel != DeviceModel.DOORBELL;
    }
}
