package com.facebook.react.modules.core;

/**
 * STAND-IN for React Native's PermissionAwareActivity (React Native cannot run on the JVM): an
 * activity that asks for permissions on behalf of JS.
 */
public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
