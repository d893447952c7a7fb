package com.videogo.restful.model.cloudmgr;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.videogo.restful.NetClient;
import com.videogo.restful.bean.resp.CloudDeviceInfo;

import java.util.List;

/**
 * Reads the cloud service of every device channel of the account from the answer.
 */
public class GetAllCloudDeviceInfoResp implements NetClient.ResponseParser {

    @Override
    public Object paser(JsonObject answer) {
        return new Gson().fromJson(answer.get("cloudInfos"), new TypeToken<List<CloudDeviceInfo>>() {
        }.getType());
    }
}
