package com.videogo.add.device.doorbell;

import com.videogo.pre.http.bean.device.ChimeInfo;

/**
 * The chime type screen loads the doorbell's saved chime.
 */
public interface ChimeTypeSelectContract {

    interface Presenter {
        void getChimeInfo(String deviceId);
    }

    interface View {
        void onChimeInfoLoaded(ChimeInfo chimeInfo);

        void onLoadFailed();
    }
}
