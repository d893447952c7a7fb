/*
 * Fetches the config for a device type and version in HikAsyncTask's background step and delivers
 * it to the callback in onPostExecute. doInBackground returns either the config or the caught
 * exception in one Object, and onPostExecute tells the two apart by type.
 */
package com.videogo.add.device.step;

import com.videogo.common.HikAsyncTask;
import com.videogo.exception.BaseException;
import com.videogo.pre.http.api.v3.DeviceApi;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;

/**
 * Loads a model's device config from the server and hands it to the callback.
 */
public class GetDeviceConfigrationTask extends HikAsyncTask<String, Void, Object> {

    public interface OnConfigrationCallBack {
        void onGetFailed(int errorCode, String msg);

        void onSuccess(DeviceConfigInfo info);
    }

    private final String deviceType;
    private final String version;
    private final OnConfigrationCallBack callBack;

    public GetDeviceConfigrationTask(String deviceType, String version, OnConfigrationCallBack callBack) {
        this.deviceType = deviceType;
        this.version = version;
        this.callBack = callBack;
    }

    /** The config, or the failure. */
    @Override
    protected Object doInBackground(String... params) {
        try {
            // RetrofitFactory.await is called from the background step and yields the reply, whose
            // config field is returned. A null version is sent as an empty string, and the params
            // passed to execute are not read.
            return RetrofitFactory.await(RetrofitFactory.createV3().create(DeviceApi.class)
                    .getDeviceConfig(deviceType, version == null ? "" : version)).config;
        } catch (VideoGoNetSDKException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // A DeviceConfigInfo result means success. Any other result is read as the exception
        // returned by doInBackground, and its code and description go to onGetFailed.
        if (result instanceof DeviceConfigInfo) {
            callBack.onSuccess((DeviceConfigInfo) result);
        } else {
            BaseException error = (BaseException) result;
            callBack.onGetFailed(error.getErrorCode(), error.getResultDes());
        }
    }
}
