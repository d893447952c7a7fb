package com.videogo.restful.model.cloudmgr;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.videogo.restful.NetClient;
import com.videogo.restful.bean.resp.CloudDeviceInfo;

/**
 * Reads one device channel's cloud service from the answer.
 */
public class GetCloudDeviceInfoResp implements NetClient.ResponseParser {

    @Override
    public Object paser(JsonObject answer) {
        return new Gson().fromJson(answer.get("cloudInfo"), CloudDeviceInfo.class);
    }
}
