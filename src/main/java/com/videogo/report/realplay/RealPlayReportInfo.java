/*
 * Builds a preview summary report in the same way as the playback report. The constructor records
 * version, host code, network, operator, time zone and date. Callers set the startup, start and
 * stop times once each and append raw detail strings. toReportStrings returns the summary followed
 * by one RealPlayInfo per detail. videoCount is public and has no one-time guard, so callers may
 * overwrite it freely.
 */
package com.videogo.report.realplay;

import com.videogo.main.AppManager;
import com.videogo.report.ReportInfo;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 设备预览汇总信息
 */
public class RealPlayReportInfo extends ReportInfo {

    public static final String TAG = "RealPlayReportInfo";
    /**
     * 平台域名信息，固定值：app_video_preview_master
     */
    @Serializable(a = "systemName")
    public String systemName = "app_video_preview_master";

    /**
     * (0x14F)客户端信息 手机系统中有效的客户端ID
     */
    @Serializable(a = "clientType")
    public int clientType = 335;

    /**
     * 客户端开始播放视频时间，只设置一次
     */
    @Serializable(a = "start_t")
    private long startTime;

    /**
     * 客户端停止播放视频时间（毫秒），只设置一次
     */
    @Serializable(a = "stop_t")
    private long stopTime;

    /**
     * 客户端开始启动时间（毫秒），只设置一次
     */
    @Serializable(a = "start_u")
    private long startUpTime;
    /**
     * 客户端版本号 查询客户端的版本信息,字符串格式
     */
    @Serializable(a = "clnver")
    public String clientVersion;
    /**
     * 平台域名信息
     */
    @Serializable(a = "hc")
    public String hostCode = "";
    /**
     * 设备序列号(摄像机编码)
     */
    @Serializable(a = "sn")
    public String serialNo = "";
    /**
     * 网络情况 0表示断网，非0表示联网
     */
    @Serializable(a = "net")
    public int networkState;
    /**
     * 网络类型，断网时为"0"
     */
    @Serializable(a = "netType")
    public String netType = "0";
    /**
     * 播放日期 yyyy-MM-dd
     */
    @Serializable(a = "start_d")
    private String startDate;
    /**
     * 时区，GMT 替换为 UTC
     */
    @Serializable(a = "time_zone")
    private String timeZone;
    /**
     * 公网IP
     */
    @Serializable(a = "ip")
    public String clientIp;
    /**
     * 运营商类型，未取到时默认为5
     */
    @Serializable(a = "isp")
    public int ispType = 5;
    /**
     * 网络类型（取自 AppManager）
     */
    @Serializable(a = "cnt")
    public int appNetType;

    /**
     * 视频数量，未赋值时为-1
     */
    @Serializable(a = "vc")
    public int videoCount = -1;
    /**
     * 预览窗口数
     */
    @Serializable(a = "pw")
    public int playWindow;

    /**
     * Serialized under "dnt". Nothing in this class assigns it, so it stays 0 unless a caller sets
     * it.
     */
    @Serializable(a = "dnt")
    public int downloadNetType;

    /**
     * 播放方式
     */
    @Serializable(a = "pm")
    public int playMode;

    /**
     * 预览时选择的通道号
     */
    @Serializable(a = "cn")
    public int channelNo;
    /**
     * 选择的视频清晰度
     */
    @Serializable(a = "vl")
    public int videoLevel = 3;

    /**
     * 是否为用户操作使用户退出 0非用户操作退出  1 用户操作退出
     */
    @Serializable(a = "isUserExit")
    public int userExit = 1;
    /**
     * 公共信息
     */
    public String extraInfo;
    /**
     * 要上传的预览播放信息列表
     */
    private List<RealPlayInfo> playInfoList = new ArrayList<>();

    public RealPlayReportInfo() {
        LocalInfo localInfo = LocalInfo.b();
        clientVersion = localInfo.A;
        hostCode = localInfo.e();
        // A result of 3 from ConnectionDetector.a gives networkState 0 and netType "0". Any other
        // result gives networkState 1 and takes netType from ConnectionDetector.f.
        networkState = ConnectionDetector.a(localInfo.z) == 3 ? 0 : 1;
        netType = (networkState == 0) ? "0" : ConnectionDetector.f(localInfo.z);
        clientIp = AppManager.getInstance().getNetIP();
        // When getISPType returns -1, ispType keeps its default of 5.
        int type = AppManager.getInstance().getISPType();
        if (type != -1) {
            ispType = type;
        }
        appNetType = AppManager.getInstance().getNetType();
        // For example, "GMT-05:00" becomes "UTC-05:00". The replacement applies to every
        // occurrence of "GMT".
        timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        timeZone = timeZone.replaceAll("GMT", "UTC");
        // The date is taken when the report is built, through DateTimeUtil.a with the yyyy-MM-dd
        // pattern.
        startDate = DateTimeUtil.a("yyyy-MM-dd");
    }

    /**
     * Only the first call records the clock. A non-zero startUpTime blocks all later calls.
     */
    public final void markStartUpTime() {
        if (this.startUpTime != 0)
            return;
        this.startUpTime = System.currentTimeMillis();
    }

    /**
     * Zero counts as unset: the first non-zero value is kept, and passing 0 allows a later call to
     * set it.
     */
    public final void setStartTime(long startTime) {
        if (this.startTime != 0)
            return;
        this.startTime = startTime;
    }

    /**
     * Only the first call stamps the current time, so calling it again after the first stop
     * changes nothing.
     */
    public final void markStopTime() {
        if (this.stopTime != 0)
            return;
        this.stopTime = System.currentTimeMillis();
    }

    /**
     * A null array adds nothing. Each element, null or duplicate included, becomes a separate
     * RealPlayInfo appended in order.
     */
    public final void addDetails(String[] details) {
        if (details == null) {
            return;
        }
        for (String detail : details) {
            RealPlayInfo info = new RealPlayInfo();
            info.info = detail;
            playInfoList.add(info);
        }
    }

    /**
     * The array length is the detail count plus one. For example, three details give four entries:
     * the summary at index 0, then the details at 1 to 3.
     */
    public final String[] toReportStrings() {
        String[] reports = new String[playInfoList.size() + 1];
        // Unlike the playback report, the inherited a is called here with only extraInfo and no
        // class argument.
        String summary = a(extraInfo);
        LogUtil.b(TAG, "预览公共信息:" + summary);
        reports[0] = summary;
        for (int i = 0; i < playInfoList.size(); i++) {
            RealPlayInfo playInfo = playInfoList.get(i);
            String detail = playInfo.a(playInfo.info);
            LogUtil.b(TAG, "预览播放信息:" + detail);
            reports[i + 1] = detail;
        }
        return reports;
    }
}
