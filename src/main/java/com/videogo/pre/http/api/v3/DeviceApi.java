/*
 * Retrofit interface for the v3 device endpoints, with each method returning an Observable. When
 * built by RetrofitFactory.createV3, the Observable emits the body only if its meta code is 200;
 * otherwise it fails with a VideoGoNetSDKException. Callers off the main thread can block on one
 * with RetrofitFactory.await. The chime read and write share one path and differ only by HTTP
 * method.
 */
package com.videogo.pre.http.api.v3;

import com.videogo.pre.http.bean.device.ChimeInfoResp;
import com.videogo.pre.http.bean.device.DeviceConfigResp;
import com.videogo.pre.http.bean.device.DeviceListResp;
import com.videogo.pre.http.bean.device.SocketLogInfoResponse;
import com.videogo.pre.http.bean.v3.BaseRespV3;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * v3 calls on the account's devices.
 */
public interface DeviceApi {

    @GET("/v3/devices")
    Observable<DeviceListResp> getDeviceList();

    /**
     * Both values go in the URL query; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("/v3/devices/config")
    Observable<DeviceConfigResp> getDeviceConfig(@Query("deviceType") String deviceType, @Query("version") String version);

    /** Adds the device to the account; the server checks its verify code. */
    @FormUrlEncoded
    @POST("/v3/devices/add")
    Observable<BaseRespV3> addDevice(@Field("deviceSerial") String deviceSerial, @Field("validateCode") String validateCode);

    /**
     * Same path as setChimeInfo: GET reads the saved chime, POST replaces it.
     */
    @GET("/v3/devices/{deviceSerial}/chime")
    Observable<ChimeInfoResp> getChimeInfo(@Path("deviceSerial") String deviceSerial);

    /**
     * type and duration are the same fields ChimeInfo reads back, for example type 2 with duration
     * 10 for an electronic chime ringing ten seconds.
     */
    @FormUrlEncoded
    @POST("/v3/devices/{deviceSerial}/chime")
    Observable<BaseRespV3> setChimeInfo(@Path("deviceSerial") String deviceSerial, @Field("type") int type, @Field("duration") int duration);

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
