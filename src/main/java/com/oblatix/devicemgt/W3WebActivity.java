/*
 * Shows a web page whose address and optional post body arrive as intent extras, built on
 * WebActivity. onCreate reads the extras before setting up the title bar and web content. Loading
 * waits until onWebViewInited hands over the web view, where a custom client is installed first so
 * page-start and error callbacks reach this activity. A load error hides the page and shows a
 * dialog whose only button closes the activity.
 */
package com.oblatix.devicemgt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.oblatix.R;
import com.oblatix.discovery.HikWebView;
import com.oblatix.discovery.WebActivity;
import com.videogo.util.LogUtil;

public class W3WebActivity extends WebActivity {
    private String mUrl ;
    private String mPostData ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initTitleBar();
        setHistoryBack(false);
        initWebContent();
    }

    private void initData() {
        // Both extras may be absent, in which case the fields stay null and are passed to loadUrl
        // as they are.
        mUrl = getIntent().getStringExtra("com.mcu.rcasecurity" + ".EXTRA_URL");
        LogUtil.debugLog("W3WebActivity", "mUrl = "+ mUrl);
        mPostData = getIntent().getStringExtra("com.mcu.rcasecurity" + ".EXTRA_POST_DATA");
    }

    private void initTitleBar() {
        addTitleBack();
        addTitleMenuButton();
    }

    @Override
    public void onWebViewInited(int id, HikWebView webView) {
        super.onWebViewInited(id, webView);
        // The client is set before loadUrl so the very first page already reports its start and
        // errors through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        loadUrl(mUrl, mPostData);
    }

    class MyWebViewClient extends CustomWebViewClient{

        @Override
        public void onPageStartedCompat(WebView webView, String url, Bitmap favicon) {
            super.onPageStartedCompat(webView, url, favicon);
            // Every page start, redirects included, replaces the title with the loading text.
            W3WebActivity.this.setTitle(R.string.loading);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            LogUtil.debugLog("onReceivedError", "onReceivedError");
            // Skipping this when the activity is destroyed avoids touching its view and showing a
            // dialog on a window that no longer exists, which would fail.
            if (!isDestroyed()){
                webView.setVisibility(View.INVISIBLE);
                showDialog();
            }
        }
    }

    private void showDialog(){
        new AlertDialog.Builder(W3WebActivity.this)
                .setMessage(R.string.w3_wifi_description)
                .setPositiveButton(R.string.dialog_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
