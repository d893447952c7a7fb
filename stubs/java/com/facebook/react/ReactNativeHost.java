package com.facebook.react;

import android.app.Application;

/**
 * STAND-IN for React Native's ReactNativeHost (React Native cannot run on the JVM): it holds the
 * one ReactInstanceManager of the app.
 */
public class ReactNativeHost {

    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager();
        }
        return reactInstanceManager;
    }
}
