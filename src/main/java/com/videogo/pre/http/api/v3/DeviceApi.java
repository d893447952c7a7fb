package com.videogo.pre.http.api.v3;

import com.videogo.pre.http.bean.device.DeviceListResp;
import com.videogo.pre.http.bean.device.SocketLogInfoResponse;
import com.videogo.pre.http.bean.v3.BaseRespV3;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * v3 calls on the account's devices.
 */
public interface DeviceApi {

    @GET("/v3/devices")
    Observable<DeviceListResp> getDeviceList();

    /** Sets one of a channel's settings by key (e.g. "signal_light"). */
    @FormUrlEncoded
    @POST("/v3/devices/commonKeyValue")
    Observable<BaseRespV3> setCommonKeyValue(@Field("deviceSerial") String deviceSerial, @Field("channelNo") int channelNo,
                                             @Field("key") String key, @Field("value") String value);

    /** A socket's on/off events between two days ("yyyy-MM-dd", both included). */
    @GET("/v3/devices/socket/log")
    Observable<SocketLogInfoResponse> getSocketLogInfo(@Query("startDate") String startDate, @Query("endDate") String endDate,
                                                       @Query("deviceSerial") String deviceSerial);
}
