package com.facebook.react.modules.core;

/**
 * STAND-IN for React Native's DefaultHardwareBackBtnHandler (React Native cannot run on the JVM):
 * the host's own back handling, for a back press JS did not take.
 */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
