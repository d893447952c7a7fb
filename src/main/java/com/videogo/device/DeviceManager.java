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

    /** A device of this owner that the account holds as its own (not shared with it), or null. */
    public synchronized DeviceInfoEx getSharedDevice(String ownerId) {
        for (DeviceInfoEx device : devices.values()) {
            if (device.deviceShareFlag != 1 && ownerId != null && ownerId.equals(device.getOwnerId())) {
                return device;
            }
        }
        return null;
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
