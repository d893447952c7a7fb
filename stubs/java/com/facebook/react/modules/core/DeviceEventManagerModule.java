package com.facebook.react.modules.core;

/**
 * STAND-IN for React Native's DeviceEventManagerModule (React Native cannot run on the JVM): only
 * its JS module interface, the device event emitter (ReactContext's stand-in records its emits).
 */
public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
