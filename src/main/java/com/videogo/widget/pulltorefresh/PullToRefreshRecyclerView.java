/*
 * Wraps a RecyclerView built on the given context in PullToRefreshBase, which handles the pulls.
 */
package com.videogo.widget.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView that refreshes when pulled.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context, new RecyclerView(context));
    }
}
