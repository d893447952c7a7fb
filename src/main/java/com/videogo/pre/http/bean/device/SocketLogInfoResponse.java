package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.v3.BaseRespV3;

import java.util.List;

/**
 * A socket's on/off events, in the order the server gives them.
 */
public class SocketLogInfoResponse extends BaseRespV3 {

    private List<SocketLogItem> data;

    public List<SocketLogItem> getData() {
        return data;
    }
}
