package com.videogo.pre.http.api.v3;

import com.videogo.pre.http.bean.user.UserInfoResp;
import com.videogo.pre.http.bean.v3.BaseRespV3;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * v3 calls on the signed-in account: its details, verification codes, and changing its phone or
 * email. contact is the phone or email the code goes to (for the UPDATE_VALIDATE_OLD_* types the
 * server sends it to the account's own phone or email).
 */
public interface UserApi {

    @GET("/v3/users/info")
    Observable<UserInfoResp> getUserInfo();

    @FormUrlEncoded
    @POST("/v3/users/verifycode")
    Observable<BaseRespV3> sendVerifyCode(@Field("bizType") String bizType, @Field("contact") String contact);

    @FormUrlEncoded
    @POST("/v3/users/verifycode/check")
    Observable<BaseRespV3> checkVerifyCode(@Field("bizType") String bizType, @Field("contact") String contact,
                                           @Field("code") String code);

    /** With the code sent to the new phone or email (UPDATE_VALIDATE_NEW_*), makes it the account's. */
    @FormUrlEncoded
    @PUT("/v3/users/contact")
    Observable<BaseRespV3> updateContact(@Field("bizType") String bizType, @Field("contact") String contact,
                                         @Field("code") String code);
}
