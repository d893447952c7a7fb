package com.videogo.pre.http.bean.cateye;

import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.restful.bean.resp.BellCallRecordInfo;

import java.util.List;

/**
 * One page of a device's call records, newest first.
 */
public class BellCallRecordInfosResp extends BaseRespV3 {
    public List<BellCallRecordInfo> callingList;
}
