/*
 * Each call runs one HikAsyncTask. doInBackground calls the net SDK and folds the outcome into its
 * result, and onPostExecute turns that result into exactly one success or fail callback on the
 * view. A read uses null to mark failure and a save uses a Boolean; the exception's code and
 * description are not passed on.
 */
package com.oblatix.devicemgt.area;

import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceModel;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;

/**
 * Reads and saves the motion detection area on the server, off the main thread. Every model
 * keeps its area the same way here.
 */
public class AlarmDetectAreaSettingPresenter implements AlarmDetectAreaSettingContract.Presenter {

    /**
     * Set once; the presenter keeps no other state, so calls can overlap.
     */
    private final AlarmDetectAreaSettingContract.View view;

    public AlarmDetectAreaSettingPresenter(AlarmDetectAreaSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void getAlarmArea(final String deviceSerial, final int channelNo) {
        new HikAsyncTask<Void, Void, AlarmMotionDetectAreaInfo>() {
            @Override
            protected AlarmMotionDetectAreaInfo doInBackground(Void... params) {
                try {
                    return VideoGoNetSDK.getInstance().getAlarmArea(deviceSerial, channelNo);
                } catch (VideoGoNetSDKException e) {
                    // null stands for failure, so a null area from the SDK is also reported as
                    // getAlarmAreaFail.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(AlarmMotionDetectAreaInfo info) {
                if (info == null) {
                    view.getAlarmAreaFail();
                } else {
                    view.getAlarmAreaSuccess(info);
                }
            }
        }.execute();
    }

    @Override
    public void saveAlarmArea(DeviceModel model, final String deviceSerial, final int channelNo, final AlarmMotionDetectAreaInfo info) {
        new HikAsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    VideoGoNetSDK.getInstance().setAlarmArea(deviceSerial, channelNo, info);
                    // true only when setAlarmArea returned without throwing; the server's reply is
                    // not read.
                    return true;
                } catch (VideoGoNetSDKException e) {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                // Unboxed here; doInBackground always returns true or false, never null.
                if (saved) {
                    view.saveAlarmAreaSuccess();
                } else {
                    view.saveAlarmAreaFail();
                }
            }
        }.execute();
    }
}
