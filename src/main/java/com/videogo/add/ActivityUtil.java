/*
 * Opens the screens of the device-adding flow and a web view through static helpers. Some go
 * through navigator types created by XRouter, and others build an explicit Intent. The Intent
 * helpers that carry a DeviceConfigPrama wrap it with Parceler under one shared extra key, so the
 * receiving activity must unwrap it from that same key.
 */
package com.videogo.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oblatix.xrouter.XRouter;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.confwifi.GatherWifiInfoActivity;
import com.videogo.add.device.search.SeriesNumSearchActivity;
import com.videogo.add.device.step.LineConnectgIntroduceActivity;
import com.videogo.constant.UrlManager;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LocalInfo;
import com.videogo.xrouter.navigator.DeviceNavigator;
import com.videogo.xrouter.navigator.MainNavigator;
import com.videogo.xrouter.navigator.WebNavigator;

import org.parceler.Parcels;

public class ActivityUtil {
    private static final String TAG = "com.videogo.add.ActivityUtil";

    /**
     * All five strings are passed to the navigator unchanged; no check is made here.
     */
    public static void startAddProbeActivity(String probeSeries, String probeVeryCode, String probeEx, String probeType, String a1DeviceSeries) {
        XRouter.getRouter().create(DeviceNavigator.class).toAddProbeActivity(probeSeries, probeVeryCode, probeEx, probeType, a1DeviceSeries);
    }

    public static void reservedSlotB() {
    }

    public static void reservedSlotC() {
    }

    /**
     * Builds the config from the given values with true as the fifth constructor argument.
     * startSeriesNumSearch instead uses the empty constructor and sets setAddFromQRcode(false).
     */
    public static void startSeriesNumSearchWithParams(Context context, String serialNo, String verifyCode, String deviceType, String mac) {
        DeviceConfigPrama deviceConfigPrama = new DeviceConfigPrama(serialNo, verifyCode, deviceType, mac, true);
        Intent intent = new Intent(context, SeriesNumSearchActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    public static void startSeriesNumSearch(Context context) {
        DeviceConfigPrama deviceConfigPrama = new DeviceConfigPrama();
        deviceConfigPrama.setAddFromQRcode(false);
        Intent intent = new Intent(context, SeriesNumSearchActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    public static void startMainTabActivity() {
        XRouter.getRouter().create(MainNavigator.class).toMainTabActivity();
    }

    /**
     * Generic form of the helpers that attach a config: any activity class can be opened with the
     * config stored under the shared key.
     */
    public static void startActivityWithConfigParams(Context context, Class<?> cls, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);
    }

    /**
     * The bundle's entries become the intent's extras as they are; this helper adds no key of its
     * own.
     */
    public static void startAutoWifiConnectingActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AutoWifiConnectingActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openIntroduceWebPage() {
        // The URL is the server URL, then the fixed page path, then ?sessionId= with the current
        // session id and UrlManager.QUERY_SUFFIX. Because query always starts with ?sessionId=,
        // the emptiness check always passes and the query is always appended.
        String url = LocalInfo.getInstance().getServerUrl(false) + "/ysMobile/view/introduce.html";
        VideoGoNetSDK.getInstance();
        StringBuilder sb = new StringBuilder("?sessionId=");
        sb.append(VideoGoNetSDK.getSessionId());
        String query = sb.toString() + UrlManager.QUERY_SUFFIX;
        if (!TextUtils.isEmpty(query)) {
            url = url + query;
        }
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(url);
    }

    public static void openDefaultWebPage() {
        UrlManager.getInstance();
        // The page address comes from UrlManager under PAGE_KEY and a fixed query string is
        // appended, so the check below always passes.
        String url = UrlManager.getUrl(UrlManager.PAGE_KEY);
        String query = "?7#7";
        if (!TextUtils.isEmpty(query)) {
            url = url + query;
        }
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(url);
    }

    public static void startLineConnectIntroduceActivity(Context context, DeviceConfigPrama deviceConfigPrama) {
        Intent intent = new Intent(context, LineConnectgIntroduceActivity.class);
        intent.putExtra("com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(deviceConfigPrama));
        // EXTRA_MODE tells LineConnectgIntroduceActivity which mode to open in; this helper always
        // sets MODE_LINE_CONNECT.
        intent.putExtra(LineConnectgIntroduceActivity.EXTRA_MODE, LineConnectgIntroduceActivity.MODE_LINE_CONNECT);
        context.startActivity(intent);
    }

    public static void openWebPage(String url) {
        XRouter.getRouter().create(WebNavigator.class).toWebViewActivity(url);
    }

    public static void startGatherWifiInfoActivity(Context context) {
        // No config is passed, so GatherWifiInfoActivity starts without the shared extra.
        context.startActivity(new Intent(context, GatherWifiInfoActivity.class));
    }
}
