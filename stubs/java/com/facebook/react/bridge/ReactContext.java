package com.facebook.react.bridge;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for React Native's ReactContext (React Native needs a JS engine, which cannot run on
 * the JVM): its one JS module, the device event emitter, records what is emitted to JS.
 */
public class ReactContext {

    /** Each event emitted to JS, in order: its name and its data. */
    public final List<Object[]> emitted = new ArrayList<>();

    public <T> T getJSModule(Class<T> module) {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = new DeviceEventManagerModule.RCTDeviceEventEmitter() {
            @Override
            public void emit(String eventName, Object data) {
                emitted.add(new Object[] {eventName, data});
            }
        };
        return module.cast(emitter);
    }
}
