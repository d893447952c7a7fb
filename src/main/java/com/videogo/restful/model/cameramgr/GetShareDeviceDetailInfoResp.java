/*
 * Parses the shared-device query response. When paserCode accepts the body, Gson maps the whole
 * body to a ShareDeviceRespInfo; otherwise paser returns null.
 */
package com.videogo.restful.model.cameramgr;

import com.google.gson.Gson;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.DeviceItem;
import com.videogo.restful.model.BaseResponse;
import com.videogo.restful.model.devicemgr.ShareDeviceRespInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 查询分享给我的设备信息的响应
 */
public class GetShareDeviceDetailInfoResp extends BaseResponse {

    /**
     * Matches the deviceInfos field that Gson fills in ShareDeviceRespInfo; paser itself does not
     * use this constant.
     */
    public static final String DEVICEINFOS = "deviceInfos";

    public GetShareDeviceDetailInfoResp() {
        mobileStatKey = 4202;
    }

    /**
     * A null array gives an empty list. Each element must be a JSON object, or getJSONObject
     * throws JSONException, and it is passed with a new DeviceItem to ReflectionUtils.a.
     */
    public static List<DeviceItem> optDeviceItemList(JSONArray jsonArray)
            throws JSONException {
        List<DeviceItem> deviceItemlist = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceItem d = new DeviceItem();
                ReflectionUtils.a(jsonArray.getJSONObject(i), d);
                deviceItemlist.add(d);
            }
        }
        return deviceItemlist;
    }


    /**
     * The raw string is parsed again by Gson after paserCode, so its top-level keys must match
     * ShareDeviceRespInfo's fields.
     */
    @Override
    public Object paser(String str) throws VideoGoNetSDKException,
            JSONException {
        if (paserCode(str)) {
            return new Gson().fromJson(str, ShareDeviceRespInfo.class);
        }
        return null;
    }


}
