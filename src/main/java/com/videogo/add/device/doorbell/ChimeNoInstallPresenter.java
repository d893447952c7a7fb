/*
 * Sends a device's chime type and ring time to the server off the main thread and reports the
 * outcome to the view on the main thread. On success it passes back the duration that was asked
 * for, not a value read from the reply.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;

import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the doorbell's chime type and ring time on the server.
 */
public class ChimeNoInstallPresenter implements ChimeNoInstallContract.Presenter {

    private final ChimeNoInstallContract.View view;

    public ChimeNoInstallPresenter(Context context, ChimeNoInstallContract.View view) {
        this.view = view;
    }

    @Override
    public void setChimeInfo(String deviceId, int type, final int duration) {
        // subscribeOn runs the request on the io scheduler, and observeOn delivers both callbacks
        // on the main thread so the view can touch its widgets directly. Any error the call emits
        // ends in onOperationFailed with no detail.
        RetrofitFactory.createV3().create(DeviceApi.class).setChimeInfo(deviceId, type, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespV3>() {
                    @Override
                    public void accept(BaseRespV3 resp) {
                        view.onOperationSucceeded(duration);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        view.onOperationFailed();
                    }
                });
    }
}
