/*
 * Keeps the process-wide ReactNativeHost, created lazily from the stored Application. initialize
 * must run before anything else, because it sets the application and starts building the React
 * context in the background. emitBroadcast sends a native map to JavaScript as a "broadcast" event
 * through the current React context.
 */
package com.videogo.reactnative;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class OblatixRNBridgeManager {

    private static Application application = null;

    private static ReactNativeHost reactNativeHost = null;

    public  static void initialize(Application application){
        OblatixRNBridgeManager.application = application;
        getReactNativeHost().getReactInstanceManager().createReactContextInBackground();
    }

    public static ReactNativeHost getReactNativeHost() {
        // Built on first use; calling this before initialize creates the host with a null
        // application.
        if(reactNativeHost == null)reactNativeHost = new EZReactNativeHost(application);
        return reactNativeHost;
    }

    /**
     * Reads the field directly, so initialize must have run and the React context must exist
     * before any event is emitted.
     */
    public static void emitBroadcast(WritableMap event){
        reactNativeHost.getReactInstanceManager().getCurrentReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("broadcast", event);
    }

}
