package com.videogo.add.device.doorbell;

/**
 * The wiring and ring-time screens save the doorbell's chime type and ring time.
 */
public interface ChimeNoInstallContract {

    interface Presenter {
        void setChimeInfo(String deviceId, int type, int duration);
    }

    interface View {
        /** Saved; the ring time that is now set. */
        void onOperationSucceeded(int duration);

        void onOperationFailed();
    }
}
