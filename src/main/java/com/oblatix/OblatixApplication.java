package com.oblatix;

import android.app.Application;

import com.oblatix.xrouter.XRouter;
import com.videogo.reactnative.OblatixRNBridgeManager;
import com.videogo.util.LocalInfo;

/**
 * Sets up what the app's singletons need: the context, the server URL setting and the router.
 * The server URL is the string server_url, unless the system property oblatix.server.url names
 * another (the start command and the tests point it at the stand-in server on this machine).
 */
public class OblatixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalInfo.getInstance().init(this, System.getProperty("oblatix.server.url", getString(R.string.server_url)));
        XRouter.init(this);
        OblatixRNBridgeManager.initialize(this);
    }
}
