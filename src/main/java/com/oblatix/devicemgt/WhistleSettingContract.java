package com.oblatix.devicemgt;

import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;

import java.util.List;

/**
 * The siren settings: the device's siren (on/off, duration, volume) and which cameras sound it.
 */
public interface WhistleSettingContract {

    interface Presenter {
        void setWhistleStatus(DeviceWhistle whistle);

        void setChannelWhistle(String deviceSerial, List<ChannelWhistle> whistles);
    }

    interface View {
        void setChannelWhistleSuccess();

        void setChannelWhistleFail(int errorCode, String errorMessage);

        void setWhistleStatusSuccess(DeviceWhistle deviceWhistle);

        void setWhistleStatusFail(int errorCode, String errorMessage);
    }
}
