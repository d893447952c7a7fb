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

/**
 * Binds CalendarView's arrow buttons and time label. The listener-carrying views are kept here so
 * unbind can detach them.
 */
public class CalendarView_ViewBinding implements Unbinder {
    private CalendarView target;
    private View playBackTimeLeftView;
    private View playBackTimeRightView;
    private View timeTextView;

    @UiThread
    public CalendarView_ViewBinding(CalendarView calendarView) {
        // The widget itself is the root searched for every id.
        this(calendarView, calendarView);
    }

    @UiThread
    public CalendarView_ViewBinding(CalendarView calendarView, View view) {
        this.target = calendarView;
        View view2 = Utils.findRequiredView(view, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv' and method 'onClick'");
        calendarView.mPlayBackTimeLeftIv = Utils.castView(view2, R.id.playback_time_left_iv, "field 'mPlayBackTimeLeftIv'", ImageView.class);
        this.playBackTimeLeftView = view2;
        // Butter Knife's debouncing listeners share one enabled flag, so after any click, further
        // clicks on any bound view are dropped until the main thread re-enables it. A rapid double
        // tap reaches onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                calendarView.onClick(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv' and method 'onClick'");
        calendarView.mPlayBackTimeRightIv = Utils.castView(view3, R.id.playback_time_right_iv, "field 'mPlayBackTimeRightIv'", ImageView.class);
        this.playBackTimeRightView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                calendarView.onClick(view);
            }
        });
        calendarView.mTimeTextView = Utils.findRequiredViewAsType(view, R.id.time_text_tv, "field 'mTimeTextView'", TextView.class);
        // This is time_text, not time_text_tv above. It only takes clicks and gets no field on the
        // widget, so only this binding holds it for unbind.
        View view4 = Utils.findRequiredView(view, R.id.time_text, "method 'onClick'");
        this.timeTextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                calendarView.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarView calendarView = this.target;
        // A second unbind throws, because the first call clears target.
        if (calendarView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            calendarView.mPlayBackTimeLeftIv = null;
            calendarView.mPlayBackTimeRightIv = null;
            calendarView.mTimeTextView = null;
            this.playBackTimeLeftView.setOnClickListener(null);
            this.playBackTimeLeftView = null;
            this.playBackTimeRightView.setOnClickListener(null);
            this.playBackTimeRightView = null;
            this.timeTextView.setOnClickListener(null);
            this.timeTextView = null;
        }
    }
}
