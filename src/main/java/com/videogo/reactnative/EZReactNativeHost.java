package com.videogo.reactnative;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

/**
 * The app's React Native host: the JS bundled with the app, no developer support.
 */
public class EZReactNativeHost extends ReactNativeHost {

    public EZReactNativeHost(Application application) {
        super(application);
    }
}
