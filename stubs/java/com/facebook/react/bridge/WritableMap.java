package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for React Native's WritableMap (React Native cannot run on the JVM): a map of strings
 * and maps, as passed between Java and JS.
 */
public class WritableMap {

    final Map<String, Object> values = new LinkedHashMap<>();

    public String getString(String name) {
        return (String) values.get(name);
    }

    public WritableMap getMap(String name) {
        return (WritableMap) values.get(name);
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public void putMap(String name, WritableMap value) {
        values.put(name, value);
    }
}
