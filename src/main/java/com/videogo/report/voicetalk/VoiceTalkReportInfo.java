/*
 * Holds the fields of a talkback report: fixed system name and client type, the device serial, the
 * client version, extra text and a list of talkback entries. It declares no constructor or
 * methods, so callers fill serialNo and the list directly.
 */
package com.videogo.report.voicetalk;

import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.LocalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备对讲相关上传信息
 */
public class VoiceTalkReportInfo extends ReportInfo {

    /**
     * Used as a tag here in the same way as the other report classes.
     */
    public static final String TAG = "VoiceTalkReportInfo";
    /**
     * 平台域名信息，固定值：app_video_talkback_main
     */
    @Serializable(a = "systemName")
    public String systemName = "app_video_talkback_main";
    /**
     * (0x14F)客户端信息，手机系统中有效的客户端ID
     */
    @Serializable(a = "clientType")
    public int clientType = 335;
    /**
     * 设备序列号(摄像机编码)
     */
    @Serializable(a = "sn")
    public String serialNo;
    /**
     * 客户端版本号 查询客户端的版本信息,字符串格式
     */
    @Serializable(a = "clnver")
    public String clientVersion = LocalInfo.b().A;

    /**
     * Carries no Serializable key, unlike the fields above it.
     */
    public String extraInfo;
    /**
     * 对讲相关信息集合
     */
    public List<VoiceTalkInfo> voiceTalkInfos = new ArrayList<>();
}
