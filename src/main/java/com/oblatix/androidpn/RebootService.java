/*
 * A started, unbound service that only makes sure the AppConfig singleton exists when a non-push
 * broadcast arrives, logging its lifecycle.
 */
package com.oblatix.androidpn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.videogo.push.AppConfig;
import com.videogo.util.LogUtil;

/**
 * Started by AndroidpnReceiver for broadcasts other than push notifications.
 */
public class RebootService extends Service {

    private static final String LOGTAG = LogUtil
            .getTag(RebootService.class);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.debugLog(LOGTAG, "onCreate");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        LogUtil.debugLog(LOGTAG, "onStart");

        // Make sure the configuration singleton is created
        AppConfig.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debugLog(LOGTAG, "onDestroy");
    }

}
