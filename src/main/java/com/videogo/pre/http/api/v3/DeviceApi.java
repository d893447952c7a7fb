package com.videogo.pre.http.api.v3;

import com.videogo.pre.http.bean.device.DeviceListResp;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * v3 calls on the account's devices.
 */
public interface DeviceApi {

    @GET("/v3/devices")
    Observable<DeviceListResp> getDeviceList();
}
