package com.videogo.widget.pulltorefresh;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.videogo.util.Utils;

/**
 * Holds a scrolling view between a header and a footer. A pull down, with the view at its top,
 * or a pull up, with it at its end (mode BOTH and footer refresh on), starts a refresh: the header
 * or footer shows and the listener is told, until onRefreshComplete().
 */
public class PullToRefreshBase<T extends android.view.View> extends LinearLayout {

    public interface LoadingLayoutCreator {
        LoadingLayout create(Context context, boolean isHeader, Orientation orientation);
    }

    public enum Orientation {
        VERTICAL
    }

    /** How far a finger moves before the pull counts. */
    private static final int PULL_DP = 48;

    public IPullToRefresh.OnRefreshListener<T> onRefreshListener;
    public final T refreshableView;
    private LoadingLayout header;
    private LoadingLayout footer;
    private IPullToRefresh.Mode mode = IPullToRefresh.Mode.PULL_FROM_START;
    private boolean footerRefreshEnabled = true;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, T refreshableView) {
        super(context);
        setOrientation(VERTICAL);
        this.refreshableView = refreshableView;
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setLoadingLayoutCreator(LoadingLayoutCreator creator) {
        header = creator.create(getContext(), true, Orientation.VERTICAL);
        footer = creator.create(getContext(), false, Orientation.VERTICAL);
        addView(header, 0);
        addView(footer);
    }

    /** A new mode starts with pulling up at the end allowed again, where the mode has it. */
    public void setMode(IPullToRefresh.Mode mode) {
        this.mode = mode;
        footerRefreshEnabled = true;
    }

    public void setFooterRefreshEnabled(boolean enabled) {
        footerRefreshEnabled = enabled;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            float pulled = ev.getY() - downY;
            int distance = Utils.dip2px(getContext(), PULL_DP);
            if (pulled > distance && !refreshableView.canScrollVertically(-1)) {
                refresh(header, true);
            } else if (pulled < -distance && mode == IPullToRefresh.Mode.BOTH && footerRefreshEnabled
                    && !refreshableView.canScrollVertically(1)) {
                refresh(footer, false);
            }
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    private void refresh(LoadingLayout shown, boolean isPullDown) {
        refreshing = true;
        shown.setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this, isPullDown);
        }
    }
}
