package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.v3.BaseRespV3;

/**
 * A doorbell's saved chime.
 */
public class ChimeInfoResp extends BaseRespV3 {
    public ChimeInfo chimeInfo;
}
