package com.videogo.add.device;

import com.videogo.device.DeviceModel;

/**
 * Rules on device types in the add-device flow.
 */
public class DeviceUtil {

    /** The Wi-Fi bridges (W2D, W2S): they join the network through a cable to the router. */
    public static boolean isSpecialDeviceType(String type) {
        DeviceModel model = DeviceModel.getDeviceModel(type);
        return model == DeviceModel.W2D || model == DeviceModel.W2S;
    }
}
