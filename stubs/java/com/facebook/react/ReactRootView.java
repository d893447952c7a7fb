package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * STAND-IN for React Native's ReactRootView (React Native needs a JS engine and renderer, which
 * cannot run on the JVM): it keeps the JS app's properties and shows the app's name and
 * properties as text, where React Native would render the page.
 */
public class ReactRootView extends FrameLayout {

    private final TextView label;
    private String moduleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
        label = new TextView(context);
        addView(label);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        this.moduleName = moduleName;
        setAppProperties(initialProperties);
    }

    public Bundle getAppProperties() {
        return appProperties;
    }

    public void setAppProperties(Bundle appProperties) {
        this.appProperties = appProperties;
        StringBuilder text = new StringBuilder(moduleName);
        for (String key : appProperties.keySet()) {
            text.append('\n').append(key).append(": ").append(appProperties.get(key));
        }
        label.setText(text);
    }

    public void unmountReactApplication() {
        label.setText("");
    }
}
