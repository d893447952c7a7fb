/*
 * Runs each save in its own HikAsyncTask. doInBackground calls the net SDK and turns a thrown
 * VideoGoNetSDKException into a return value. onPostExecute then reports either a fail, with the
 * exception's error code and description, or a success.
 */
package com.oblatix.devicemgt;

import android.content.Context;

import com.videogo.common.HikAsyncTask;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.exception.VideoGoNetSDKException;

import java.util.List;

/**
 * Saves the siren settings on the server, off the main thread, and tells the view how it went.
 */
public class WhistleSettingPresenter implements WhistleSettingContract.Presenter {

    /**
     * The only state. Each call creates its own task, so several saves may be in flight at once.
     */
    private final WhistleSettingContract.View view;

    public WhistleSettingPresenter(Context context, WhistleSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void setWhistleStatus(final DeviceWhistle whistle) {
        new HikAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    // The exception is returned rather than thrown, so one Object result carries
                    // either the saved whistle or the failure.
                    return VideoGoNetSDK.getInstance().setDeviceWhistle(whistle);
                } catch (VideoGoNetSDKException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Told apart by type. A null return from the SDK is not an exception, so it
                // reaches the success callback as null.
                if (result instanceof VideoGoNetSDKException) {
                    VideoGoNetSDKException e = (VideoGoNetSDKException) result;
                    view.setWhistleStatusFail(e.getErrorCode(), e.getResultDes());
                } else {
                    view.setWhistleStatusSuccess((DeviceWhistle) result);
                }
            }
        }.execute();
    }

    @Override
    public void setChannelWhistle(final String deviceSerial, final List<ChannelWhistle> whistles) {
        new HikAsyncTask<Void, Void, VideoGoNetSDKException>() {
            @Override
            protected VideoGoNetSDKException doInBackground(Void... params) {
                try {
                    VideoGoNetSDK.getInstance().setChannelWhistles(deviceSerial, whistles);
                    // null means saved; a non-null value is the failure.
                    return null;
                } catch (VideoGoNetSDKException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(VideoGoNetSDKException e) {
                if (e != null) {
                    view.setChannelWhistleFail(e.getErrorCode(), e.getResultDes());
                } else {
                    view.setChannelWhistleSuccess();
                }
            }
        }.execute();
    }
}
