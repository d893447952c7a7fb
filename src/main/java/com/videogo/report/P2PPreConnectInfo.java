/*
 * Report record that captures, at construction, the app's network state, client and OS versions,
 * and the given device's network type, each serialized under the key in its annotation.
 */
package com.videogo.report;

import android.app.Application;
import android.os.Build;

import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.AppManager;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;

public class P2PPreConnectInfo extends ReportInfo {

    private static final String logTag = "P2PPreConnectInfo";

    @Serializable(a = "cnt")
    public int appNetType;

    @Serializable(a = "clnver")
    public String clientVersion;

    @Serializable(a = "clientType")
    public int clientType = 335;

    @Serializable(a = "clnid")
    public String clientId;

    @Serializable(a = "sysver")
    public String systemVersion;

    @Serializable(a = "net")
    public int netFlag;

    @Serializable(a = "netType")
    public String networkType = "0";

    @Serializable(a = "operatorsType")
    public int ispType;

    /**
     * Stays -1 when DeviceManager finds no DeviceInfoEx for the given id.
     */
    @Serializable(a = "dnt0")
    public int deviceNetType = -1;

    public P2PPreConnectInfo(String deviceId) {
        LocalInfo info = LocalInfo.b();
        Application context = info.z;
        appNetType = AppManager.getInstance().getNetType();
        clientVersion = info.A;
        clientId = info.e();
        systemVersion = Build.VERSION.RELEASE;
        // netFlag is 0 when ConnectionDetector.a returns 3 and 1 for any other value. With netFlag
        // 0, networkType stays "0"; otherwise it takes ConnectionDetector.f's result.
        netFlag = ConnectionDetector.a(context) == 3 ? 0 : 1;
        networkType = netFlag == 0 ? "0" : ConnectionDetector.f(context);
        ispType = AppManager.getInstance().getISPType(true);

        DeviceInfoEx deviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        if (deviceInfoEx != null) {
            deviceNetType = deviceInfoEx.getNetType();
        }
    }

}
