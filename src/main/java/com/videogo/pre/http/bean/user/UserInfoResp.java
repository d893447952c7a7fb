package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.v3.BaseRespV3;

/**
 * The signed-in account's details.
 */
public class UserInfoResp extends BaseRespV3 {
    public UserInfo userInfo;
}
