package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * STAND-IN for React Native's ReactInstanceManager (React Native needs a JS engine, which cannot
 * run on the JVM): the React context is there as soon as it is asked for, the host activity's
 * lifecycle is taken without effect, and as no JS takes the back press it goes to the activity's
 * default handler, as React Native does when JS does not handle it.
 */
public class ReactInstanceManager {

    private ReactContext currentReactContext;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    public void createReactContextInBackground() {
        currentReactContext = new ReactContext();
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backBtnHandler) {
        this.backBtnHandler = backBtnHandler;
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
        backBtnHandler.invokeDefaultOnBackPressed();
    }
}
