package com.oblatix.discovery;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

import java.nio.charset.StandardCharsets;

/**
 * A screen showing a web page under the title bar. Subclasses set up the title bar and the page
 * in onWebViewInited, after initWebContent; the screen's title is shown in the title bar.
 */
public class WebActivity extends RootActivity {

    private TitleBar titleBar;
    private HikWebView webView;
    /** Whether back first goes back in the page's history. */
    private boolean historyBack = true;

    /** Tells page starts under one name for all Android versions. */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onPageStartedCompat(view, url, favicon);
        }

        public void onPageStartedCompat(WebView view, String url, Bitmap favicon) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
    }

    public void setHistoryBack(boolean historyBack) {
        this.historyBack = historyBack;
    }

    public void initWebContent() {
        onWebViewInited(webView.getId(), webView);
    }

    /** The page's web view is ready: set its client and load the page. */
    public void onWebViewInited(int id, HikWebView webView) {
    }

    /** Loads the page; with post data, by posting it. */
    public void loadUrl(String url, String postData) {
        if (postData == null) {
            webView.loadUrl(url);
        } else {
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void addTitleBack() {
        titleBar.addBackButton();
    }

    /** A refresh button on the right of the title bar. */
    public void addTitleMenuButton() {
        titleBar.addRightButton(R.string.refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        titleBar.setTitle(title == null ? "" : title.toString());
    }

    @Override
    public void onBackPressed() {
        if (historyBack && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
