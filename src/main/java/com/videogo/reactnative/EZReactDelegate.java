package com.videogo.reactnative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

/**
 * Runs one React Native page in its host activity: the app's one JS app, shown in rootView, with
 * the activity's extras and the page ("biz") as its properties. The host activity hands it its
 * lifecycle, back, key, intent and permission events.
 */
public class EZReactDelegate {

    /** The name the app's JS registers; the page within it is chosen by the "biz" property. */
    static final String MODULE_NAME = "OblatixRN";

    private final Activity activity;
    private final String biz;
    public ReactRootView rootView;
    private PermissionListener permissionListener;

    public EZReactDelegate(Activity activity, String biz) {
        this.activity = activity;
        this.biz = biz;
    }

    private ReactInstanceManager manager() {
        return OblatixRNBridgeManager.getReactNativeHost().getReactInstanceManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle props = new Bundle(activity.getIntent().getExtras());
        props.putString("biz", biz);
        rootView = new ReactRootView(activity);
        rootView.startReactApplication(manager(), MODULE_NAME, props);
        activity.setContentView(rootView);
    }

    public void onPause() {
        manager().onHostPause(activity);
    }

    public void onResume() {
        manager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
    }

    public void onDestroy() {
        rootView.unmountReactApplication();
        manager().onHostDestroy(activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        manager().onActivityResult(activity, requestCode, resultCode, data);
    }

    /** The app's host has no developer support, so no key opens a developer menu: keys go to the activity. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /** JS gets the back press first; what it leaves comes back as invokeDefaultOnBackPressed. */
    public boolean onBackPressed() {
        manager().onBackPressed();
        return true;
    }

    public boolean onNewIntent(Intent intent) {
        manager().onNewIntent(intent);
        return true;
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    /** The listener of the last request is told the answer, and forgotten once it is done with it. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }
}
