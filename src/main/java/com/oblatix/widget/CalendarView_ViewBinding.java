/*
 * Wires a CalendarView to its layout. The constructor looks up two image buttons and a text view
 * by resource id, stores them in the view's fields, and routes clicks on three views to the view's
 * single onClick method. unbind reverses this and may be called only once. The binder keeps its
 * own references to the clickable views so it can still detach their listeners after the view's
 * fields are cleared.
 */
package com.oblatix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class CalendarView_ViewBinding implements Unbinder {
    private CalendarView target;
    private View playBackTimeLeftView;
    private View playBackTimeRightView;
    private View timeTextView;

    @UiThread
    public CalendarView_ViewBinding(CalendarView target) {
        // Passing the target as the search root means CalendarView is itself the View whose
        // children are looked up.
        this(target, target);
    }

    @UiThread
    public CalendarView_ViewBinding(final CalendarView target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv' and method 'onClick'");
        target.mPlayBackTimeLeftIv = Utils.castView(view, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv'", ImageView.class);
        this.playBackTimeLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv' and method 'onClick'");
        target.mPlayBackTimeRightIv = Utils.castView(view, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv'", ImageView.class);
        this.playBackTimeRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // time_text_tv only fills a field and gets no listener, while time_text on the next line
        // only gets a listener and fills no field, so onClick receives clicks from time_text, not
        // from time_text_tv.
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_tv, "field 'mTimeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_text, "method 'onClick'");
        this.timeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarView target = this.target;
        // Nulling target before the field cleanup makes a second unbind call hit this exception
        // rather than clear references that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPlayBackTimeLeftIv = null;
            target.mPlayBackTimeRightIv = null;
            target.mTimeTextView = null;
            this.playBackTimeLeftView.setOnClickListener(null);
            this.playBackTimeLeftView = null;
            this.playBackTimeRightView.setOnClickListener(null);
            this.playBackTimeRightView = null;
            this.timeTextView.setOnClickListener(null);
            this.timeTextView = null;
        }
    }
}
