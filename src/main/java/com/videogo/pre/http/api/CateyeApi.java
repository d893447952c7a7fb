/*
 * Retrofit declarations for the v3 door-viewer calls: doorbell call records, face detection
 * records and device settings such as do-not-disturb, sensitivity and alarm-light brightness. Each
 * method returns an ApiCall typed with its response bean, and every bean here either is or can be
 * read as a BaseRespV3 envelope. Device serials in braces are substituted from @Path arguments.
 * GET calls send @Query parameters, while POST and PUT calls send @Field values, which Retrofit
 * accepts only on methods also marked @FormUrlEncoded.
 */
package com.videogo.pre.http.api;

import android.support.annotation.Nullable;

import com.videogo.pre.http.bean.cateye.BellCallRecordInfosResp;
import com.videogo.pre.http.bean.cateye.CorrectMemberErrorDetectionResp;
import com.videogo.pre.http.bean.cateye.DetectionRecordInfosResp;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CateyeApi {
    /**
     * Pages backwards from leastTime, returning at most pageSize records filtered by msgStatus.
     */
    @GET("/v3/calling/{deviceSerial}/list")
    ApiCall<BellCallRecordInfosResp> getBellCallRecords(@Path("deviceSerial") String deviceSerial, @Query("leastTime") String leastTime,
                                                   @Query("msgStatus") int msgStatus, @Query("pageSize") int pageSize);

    /**
     * Offset-based paging; a null memberId leaves that query parameter out, so records for every
     * member are returned.
     */
    @GET("/v3/faceservice/faceDetectRecords")
    ApiCall<DetectionRecordInfosResp> getFaceDetectRecords(@Query("limit") int limit, @Query("offset") int offset, @Query("deviceSerial") String deviceSerial,
                                                      @Query("channelNo") int channelNo, @Query("memberId") @Nullable String memberId);

    /**
     * Same record type as getFaceDetectRecords, but selected by the alarm's requestBussId instead
     * of a member.
     */
    @GET("/v3/faceservice/faceDetectRecordsForAlarm")
    ApiCall<DetectionRecordInfosResp> faceDetectRecordsForAlarm(@Query("limit") int limit, @Query("offset") int offset, @Query("deviceSerial") String deviceSerial,
                                                           @Query("channelNo") int channelNo, @Query("requestBussId") String requestBussId);

    @FormUrlEncoded
    @POST("/v3/faceservice/correctMemberErrorDetection")
    ApiCall<CorrectMemberErrorDetectionResp> correctMemberErrorDetection(@Field("faceToken") String faceToken);

    /**
     * Form-encoded PUT; switchStatus is sent as an int form field.
     */
    @PUT("/v3/calling/{deviceSerial}/nodisturb")
    @FormUrlEncoded
    ApiCall<BaseRespV3> callingNoDisturb(@Path("deviceSerial") String deviceSerial, @Field("switchStatus") int switchStatus);

    @POST("/v3/calling/{deviceSerial}/updateAllMsgStatus")
    @FormUrlEncoded
    ApiCall<BaseRespV3> updateAllMsgStatus(@Path("deviceSerial") String deviceSerial, @Field("msgStatus") int msgStatus);

    @POST("/v3/calling/updateCallingStatus")
    @FormUrlEncoded
    ApiCall<BaseRespV3> updateCallStatus(@Field("callingId") String callingId, @Field("callStatus") int callStatus);

    /**
     * The enable field carries isSwitch, while type chooses which switch is changed.
     */
    @POST("/v3/faceservice/cateye/switch")
    @FormUrlEncoded
    ApiCall<BaseRespV3> cateyeSwitch(@Field("deviceSerial") String deviceSerial, @Field("channelNo") int channelNo, @Field("enable") int isSwitch,
                                         @Field("type") int type);

    @POST("/v3/faceservice/cateye/sensitivity")
    @FormUrlEncoded
    ApiCall<BaseRespV3> setSensitivity(@Field("deviceSerial") String deviceSerial,@Field("value") int sensitivity);

    /**
     * channelNo goes into the path as a String, unlike the int channelNo of the face-service
     * calls.
     */
    @POST("/v3/alarms/device/alarmLight/{deviceSerial}/{channelNo}")
    @FormUrlEncoded
    ApiCall<BaseRespV3> configBright(@Path("deviceSerial") String deviceSerial, @Path("channelNo")String channelNo,@Field("luminance") int luminance);
}
