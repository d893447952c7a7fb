/*
 * Builds a Retrofit proxy of ReceiverApi from RetrofitFactory.createV3 and returns the add, modify
 * or delete request for a device's alarm receivers as an ApiCall. The request runs only when the
 * caller calls asyncGet on it. Each public method passes its arguments unchanged to the matching
 * interface method. A modify finds the receiver by oldName and can rename it to newName. Nothing
 * is cached: every call builds a new Retrofit.
 */
package com.videogo.pre.data.device;

import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.http.core.ApiCall;
import com.videogo.pre.http.core.RetrofitFactory;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A device's alarm receivers on the server, who are named by their name. enableSms and
 * enablePhone are 1 to send alarms that way, 0 not to.
 */
public class A1SRepository {

    /**
     * The methods can return ApiCall because createV3 registers ApiCall.Factory, and add and
     * modify send their fields as a form body.
     */
    interface ReceiverApi {
        @FormUrlEncoded
        @POST("/v3/devices/{deviceSerial}/alarmReceivers")
        ApiCall<BaseRespV3> add(@Path("deviceSerial") String deviceSerial, @Field("name") String name,
                                @Field("areaCode") String areaCode, @Field("phone") String phone,
                                @Field("enableSms") int enableSms, @Field("enablePhone") int enablePhone);

        @FormUrlEncoded
        @PUT("/v3/devices/{deviceSerial}/alarmReceivers")
        ApiCall<BaseRespV3> modify(@Path("deviceSerial") String deviceSerial, @Field("oldName") String oldName,
                                   @Field("areaCode") String areaCode, @Field("phone") String phone, @Field("name") String newName,
                                   @Field("enableSms") int enableSms, @Field("enablePhone") int enablePhone);

        /**
         * The name goes in the query string, not in a form field.
         */
        @DELETE("/v3/devices/{deviceSerial}/alarmReceivers")
        ApiCall<BaseRespV3> delete(@Path("deviceSerial") String deviceSerial, @Query("name") String name);
    }

    /**
     * A new Retrofit and proxy is built on each call, so the next request uses the server URL that
     * LocalInfo gives at that moment.
     */
    private static ReceiverApi api() {
        return RetrofitFactory.createV3().create(ReceiverApi.class);
    }

    public static ApiCall<BaseRespV3> addReceiver(String deviceSerial, String name, String areaCode, String phone,
                                                  int enableSms, int enablePhone) {
        return api().add(deviceSerial, name, areaCode, phone, enableSms, enablePhone);
    }

    /**
     * Unlike add, newName follows phone here, which matches the parameter order of
     * ReceiverApi.modify.
     */
    public static ApiCall<BaseRespV3> modifyReceiver(String deviceSerial, String oldName, String areaCode, String phone,
                                                     String newName, int enableSms, int enablePhone) {
        return api().modify(deviceSerial, oldName, areaCode, phone, newName, enableSms, enablePhone);
    }

    public static ApiCall<BaseRespV3> deleteReceiver(String deviceSerial, String name) {
        return api().delete(deviceSerial, name);
    }
}
