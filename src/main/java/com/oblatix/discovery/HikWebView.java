package com.oblatix.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view: scripts on, as the server's pages need them.
 */
public class HikWebView extends WebView {

    public HikWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
