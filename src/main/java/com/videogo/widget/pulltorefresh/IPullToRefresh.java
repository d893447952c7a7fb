package com.videogo.widget.pulltorefresh;

import android.view.View;

/**
 * A list that refreshes when pulled down at its top and loads more when pulled up at its end.
 */
public interface IPullToRefresh {

    /** Which pulls refresh: only down at the top, or also up at the end. */
    enum Mode {
        PULL_FROM_START,
        BOTH
    }

    interface OnRefreshListener<T extends View> {
        void onRefresh(PullToRefreshBase<T> refreshView, boolean isPullDownRefresh);
    }
}
