package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.bean.req.GetCloudDevice;

import java.util.HashMap;
import java.util.Map;

/**
 * The params of the call for one device channel's cloud service.
 */
public class GetCloudDeviceInfoReq {

    public Map<String, String> buidParams(GetCloudDevice device) {
        Map<String, String> params = new HashMap<>();
        params.put("serial", device.getSerial());
        params.put("channelNo", String.valueOf(device.getChannelNo()));
        return params;
    }
}
