package com.videogo.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices of the account, by serial, as last loaded from the server.
 */
public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final Map<String, DeviceInfoEx> devices = new LinkedHashMap<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized DeviceInfoEx getDeviceInfoExById(String deviceSerial) {
        return devices.get(deviceSerial);
    }

    public synchronized List<DeviceInfoEx> getDeviceList() {
        return new ArrayList<>(devices.values());
    }

    /** Keeps these devices; with clear, in place of all those held. */
    public synchronized void updateDevices(List<DeviceInfoEx> list, boolean clear) {
        if (clear) {
            devices.clear();
        }
        for (DeviceInfoEx device : list) {
            devices.put(device.getDeviceID(), device);
        }
    }
}
