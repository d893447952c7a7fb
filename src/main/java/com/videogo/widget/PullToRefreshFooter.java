package com.videogo.widget;

import android.content.Context;

import com.videogo.widget.pulltorefresh.LoadingLayout;

/**
 * The line under a list while it loads more.
 */
public class PullToRefreshFooter extends LoadingLayout {

    public PullToRefreshFooter(Context context) {
        super(context);
    }
}
