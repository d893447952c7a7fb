/*
 * Asks the server for a device's chime settings off the main thread. On the main thread it then
 * gives the view the chimeInfo part of the reply, or makes a bare failure call.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;

import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.bean.device.ChimeInfoResp;
import com.videogo.pre.http.core.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the doorbell's chime from the server.
 */
public class ChimeTypeSelectPresenter implements ChimeTypeSelectContract.Presenter {

    private final ChimeTypeSelectContract.View view;

    public ChimeTypeSelectPresenter(Context context, ChimeTypeSelectContract.View view) {
        this.view = view;
    }

    @Override
    public void getChimeInfo(String deviceId) {
        // subscribeOn runs the request on the io scheduler, and observeOn brings both callbacks to
        // the main thread for the view. Only resp.chimeInfo is passed on, as it is, and any error
        // becomes onLoadFailed with no detail.
        RetrofitFactory.createV3().create(DeviceApi.class).getChimeInfo(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChimeInfoResp>() {
                    @Override
                    public void accept(ChimeInfoResp resp) {
                        view.onChimeInfoLoaded(resp.chimeInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        view.onLoadFailed();
                    }
                });
    }
}
