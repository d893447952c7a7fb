package com.videogo.device;

/**
 * The device models the add-device flow treats on their own, by the type names the server gives.
 */
public enum DeviceModel {
    DH1(DeviceCategory.CAMERA, "CS-DH1"),
    DOORBELL(DeviceCategory.CAMERA, "CS-DB1", "CS-DB2"),
    W2D(DeviceCategory.CAMERA, "CS-W2D"),
    W2S(DeviceCategory.CAMERA, "CS-W2S"),
    NVR(DeviceCategory.NETWORK_VIDEO_RECORDER, "CS-X3"),
    DOORLOCK(DeviceCategory.DOORLOCK, "CS-DL1"),
    DOORBELL_BATTERY(DeviceCategory.CAMERA, "CS-DB2C"),
    /** A doorbell of the Hik line; the server's type names for it are not known here. */
    DOORBELL_HIK(DeviceCategory.CAMERA);

    private final DeviceCategory category;
    private final String[] types;

    DeviceModel(DeviceCategory category, String... types) {
        this.category = category;
        this.types = types;
    }

    public DeviceCategory getCategory() {
        return category;
    }

    /** The model of this type name, or null for a model with nothing of its own. */
    public static DeviceModel getDeviceModel(String type) {
        for (DeviceModel model : values()) {
            for (String name : model.types) {
                if (name.equals(type)) {
                    return model;
                }
            }
        }
        return null;
    }
}
