/*
 * Finds the input screen's title bar, tip text, input field, Next button and area code text in a
 * root view and stores them in the activity's fields. Next and the area code also get click
 * listeners that call onNextBtnClick and onAreaCodeTvClick on the activity. unbind nulls the
 * fields and removes both listeners.
 */
package com.oblatix.accountmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Sets the activity's views from the given root view and sends taps on Next and the area code to its
 * handlers. unbind clears them again.
 */
public class InputPhoneEmailActivity_ViewBinding implements Unbinder {

    private InputPhoneEmailActivity target;
    /**
     * The clickable views are also kept here, so unbind can still remove their listeners after it
     * has nulled the activity's fields.
     */
    private View viewNextBtn;
    private View viewAreaCodeTv;

    @UiThread
    public InputPhoneEmailActivity_ViewBinding(final InputPhoneEmailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
        target.mInfoTipTV = Utils.findRequiredViewAsType(source, R.id.info_tip_tv, "field 'mInfoTipTV'", TextView.class);
        target.mInfoEt = Utils.findRequiredViewAsType(source, R.id.info_et, "field 'mInfoEt'", EditText.class);
        // Looked up as a plain View first, so the same reference serves the field cast, the
        // listener and viewNextBtn.
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNextBtnClick'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
        viewNextBtn = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // re-enabled on the main thread, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_code_tv, "field 'mAreaCodeTv' and method 'onAreaCodeTvClick'");
        target.mAreaCodeTv = Utils.castView(view, R.id.area_code_tv, "field 'mAreaCodeTv'", TextView.class);
        viewAreaCodeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAreaCodeTvClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPhoneEmailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitlebar = null;
        target.mInfoTipTV = null;
        target.mInfoEt = null;
        target.mNextBtn = null;
        target.mAreaCodeTv = null;
        // Removing the listeners lets go of the inner listener objects, which hold the activity.
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewAreaCodeTv.setOnClickListener(null);
        viewAreaCodeTv = null;
    }
}
