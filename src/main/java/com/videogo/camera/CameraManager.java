package com.videogo.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The cameras (channels) of the account's devices, as last loaded from the server.
 */
public class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private final List<CameraInfoEx> cameras = new ArrayList<>();

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    public synchronized CameraInfoEx getCameraInfoEx(String deviceSerial, int channelNo) {
        for (CameraInfoEx camera : cameras) {
            if (camera.getDeviceId().equals(deviceSerial) && camera.getChannelNo() == channelNo) {
                return camera;
            }
        }
        return null;
    }

    /** Keeps these cameras in place of those held for their devices; with clear, in place of all. */
    public synchronized void updateCameras(List<CameraInfoEx> list, boolean clear) {
        if (clear) {
            cameras.clear();
        }
        for (CameraInfoEx camera : list) {
            Iterator<CameraInfoEx> it = cameras.iterator();
            while (it.hasNext()) {
                if (it.next().getDeviceId().equals(camera.getDeviceId())) {
                    it.remove();
                }
            }
        }
        cameras.addAll(list);
    }
}
