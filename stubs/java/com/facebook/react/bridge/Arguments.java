package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.Map;

/**
 * STAND-IN for React Native's Arguments (React Native cannot run on the JVM): makes maps and turns
 * them into Bundles.
 */
public class Arguments {

    public static WritableMap createMap() {
        return new WritableMap();
    }

    public static Bundle toBundle(WritableMap map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.values.entrySet()) {
            if (entry.getValue() instanceof WritableMap) {
                bundle.putBundle(entry.getKey(), toBundle((WritableMap) entry.getValue()));
            } else {
                bundle.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        return bundle;
    }
}
