package com.videogo.device;

/**
 * The device models the app treats apart, each with the model codes the server reports for it.
 */
public enum DeviceModel {
    DOORBELL_BATTERY("CS-DB2C");

    private final String[] models;

    DeviceModel(String... models) {
        this.models = models;
    }

    /** The model with this code, or null for a model the app does not treat apart. */
    public static DeviceModel getDeviceModel(String model) {
        for (DeviceModel deviceModel : values()) {
            for (String code : deviceModel.models) {
                if (code.equals(model)) {
                    return deviceModel;
                }
            }
        }
        return null;
    }
}
