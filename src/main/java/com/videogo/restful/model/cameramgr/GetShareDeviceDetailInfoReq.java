/*
 * Builds the request parameters for querying devices shared with the user. It always adds the
 * public parameters, and adds paging only when the argument is a ShareDevicePrama.
 */
package com.videogo.restful.model.cameramgr;

import com.videogo.restful.NameValuePair;
import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.ShareDevicePrama;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

/**
 * 查询分享给我的设备信息
 */
public class GetShareDeviceDetailInfoReq extends BaseRequest {

    public static final String PAGE_START = "pageStart";
    public static final String PAGE_SIZE = "pageSize";
    public static final String URL = "/api/camera/share";
    /**
     * Every request asks for this fixed page size, whatever the argument holds.
     */
    public static final int PAGE_SIZE_NO = 10;


    /**
     * Any other argument type, null included, yields only the public parameters. A pageStart of 2
     * adds ("pageStart","2") and ("pageSize","10").
     */
    @Override
    public List<NameValuePair> buidParams(BaseInfo info) {
        addPublicParams(info);
        if (info instanceof ShareDevicePrama) {
            ShareDevicePrama getShareDeviceDetailInfoPrama = (ShareDevicePrama) info;
            nvps.add(new NameValuePair(PAGE_START, getShareDeviceDetailInfoPrama.getPageStart() + ""));
            nvps.add(new NameValuePair(PAGE_SIZE, PAGE_SIZE_NO + ""));
        }
        return nvps;
    }

}
