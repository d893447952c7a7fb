/*
 * Report record with a fixed "clientType" of 335 and a "clnver" taken from LocalInfo.b().A when
 * created.
 */
package com.videogo.report;

import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

public class NetCheckPingInfo extends ReportInfo {

    @Serializable(a = "clientType")
    public int clientType = 335;
    @Serializable(a = "clnver")
    public String clientVersion = LocalInfo.b().A;
}
