/*
 * Connects the Next button of the success tip screen to its click handler and detaches it again on
 * unbind; taps pass through a debouncing listener, so quick repeats are filtered.
 */
package com.videogo.add.device.apconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.videogo.add.R;

import butterknife.internal.Utils;

public class ApConfigDeviceWifiSuccessTipActivity_ViewBinding implements Unbinder {
    private ApConfigDeviceWifiSuccessTipActivity target;

    private View viewBtnNext;

    @UiThread
    public ApConfigDeviceWifiSuccessTipActivity_ViewBinding(final ApConfigDeviceWifiSuccessTipActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btnNext view; the quoted text names the bound method for
        // that error.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
