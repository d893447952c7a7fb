/*
 * Finds the views ApConfigWifiActivity declares with @BindView and wires its three clickable views
 * to onViewClicked through debouncing listeners. unbind reverses both steps, nulling the
 * activity's view fields and detaching the listeners; it may run only once, since the first call
 * clears target and a second throws.
 */
package com.videogo.add.device.apconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.videogo.add.R;

import butterknife.internal.Utils;

public class ApConfigWifiActivity_ViewBinding implements Unbinder {
    private ApConfigWifiActivity target;

    /**
     * Each clickable view is held here so unbind can remove its listener.
     */
    private View viewPwdStatusBtn;
    private View viewArrowSelectWifi;
    private View viewBtnNext;

    @UiThread
    public ApConfigWifiActivity_ViewBinding(final ApConfigWifiActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type; the quoted text names the
        // field or method for that error.
        target.topTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'topTip'", TextView.class);
        target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", EditText.class);
        target.wifiPwd = Utils.findRequiredViewAsType(source, R.id.wifi_pwd, "field 'wifiPwd'", EditText.class);
        // pwd_status_btn is both a field and a click source, so it is found once, cast to Button
        // for the field and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.pwd_status_btn, "field 'pwdStatusBtn' and method 'onViewClicked'");
        target.pwdStatusBtn = Utils.castView(view, R.id.pwd_status_btn, "field 'pwdStatusBtn'", Button.class);
        viewPwdStatusBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.arrow_select_wifi, "method 'onViewClicked'");
        viewArrowSelectWifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // Reading target into a local lets the field clears below use it after this.target is set
        // to null.
        ApConfigWifiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTip = null;
        target.wifiName = null;
        target.wifiPwd = null;
        target.pwdStatusBtn = null;

        viewPwdStatusBtn.setOnClickListener(null);
        viewPwdStatusBtn = null;
        viewArrowSelectWifi.setOnClickListener(null);
        viewArrowSelectWifi = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
