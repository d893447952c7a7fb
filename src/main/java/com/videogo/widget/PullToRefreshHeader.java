package com.videogo.widget;

import android.content.Context;

import com.videogo.widget.pulltorefresh.LoadingLayout;

/**
 * The line over a list while it refreshes from its top.
 */
public class PullToRefreshHeader extends LoadingLayout {

    /** NO_TIME: no "last refreshed at" line (the only style used). */
    public enum Style {
        NO_TIME
    }

    public PullToRefreshHeader(Context context, Style style) {
        super(context);
    }
}
