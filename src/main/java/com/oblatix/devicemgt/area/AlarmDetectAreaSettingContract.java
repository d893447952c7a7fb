/*
 * Presenter methods start a read or a save, and the view hears back through the matching success
 * or fail callback. Only a successful read carries data: the area itself.
 */
package com.oblatix.devicemgt.area;

import com.videogo.device.DeviceModel;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

/**
 * A camera's motion detection area: read from and saved on the server.
 */
public interface AlarmDetectAreaSettingContract {

    interface Presenter {
        void getAlarmArea(String deviceSerial, int channelNo);

        void saveAlarmArea(DeviceModel model, String deviceSerial, int channelNo, AlarmMotionDetectAreaInfo info);
    }

    interface View {
        void getAlarmAreaFail();

        void getAlarmAreaSuccess(AlarmMotionDetectAreaInfo info);

        void saveAlarmAreaSuccess();

        void saveAlarmAreaFail();
    }
}
