package com.videogo.report.realplay;

import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

/**
 * 一条设备预览详细信息
 */
public class RealPlayInfo extends ReportInfo {
    /**
     * (0x14F)客户端信息，手机系统中有效的客户端ID
     */
    @Serializable(a = "clientType")
    public int clientType = 335;
    /**
     * 客户端版本号 查询客户端的版本信息,字符串格式
     */
    @Serializable(a = "clnver")
    public String clientVersion = LocalInfo.b().A;

    /**
     * Raw detail payload. RealPlayReportInfo.addDetails(String[]) sets it, and toReportStrings()
     * hands it to serialization.
     */
    String info;
}
