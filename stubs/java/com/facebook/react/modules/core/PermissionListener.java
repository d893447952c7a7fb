package com.facebook.react.modules.core;

/**
 * STAND-IN for React Native's PermissionListener (React Native cannot run on the JVM): told the
 * answer to a permission request; true when it is done with it.
 */
public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
