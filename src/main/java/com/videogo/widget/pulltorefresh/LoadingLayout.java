package com.videogo.widget.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.oblatix.R;

/**
 * The line shown above (header) or below (footer) a pulled list while it refreshes.
 */
public class LoadingLayout extends TextView {

    public LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.loading);
        setVisibility(GONE);
    }
}
