/*
 * Body of DeviceApi.getDeviceConfig: Gson fills config next to the inherited meta.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.pre.model.device.DeviceConfigInfo;

/**
 * A model's device config.
 */
public class DeviceConfigResp extends BaseRespV3 {
    public DeviceConfigInfo config;
}
