package com.oblatix.widget.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

/**
 * Binds the FecPlayPopupWindow buttons and layouts. Views that carry a click listener are also
 * stored here, because their listeners must be removed in unbind. Views that are only read go to
 * the target alone.
 */
public class FecPlayPopupWindow_ViewBinding implements Unbinder {
    private FecPlayPopupWindow target;
    private View panorama180View;
    private View panorama360View;
    private View fisheyeView;
    private View ptz4View;
    private View ceilingView;
    private View wellView;

    @UiThread
    public FecPlayPopupWindow_ViewBinding(FecPlayPopupWindow fecPlayPopupWindow, View view) {
        this.target = fecPlayPopupWindow;
        View view2 = Utils.findRequiredView(view, R.id.panorama_180_btn, "field 'mPanorama180Btn' and method 'onClick'");
        fecPlayPopupWindow.mPanorama180Btn = Utils.castView(view2, R.id.panorama_180_btn, "field 'mPanorama180Btn'", ViewGroup.class);
        this.panorama180View = view2;
        // All six buttons call the same onClick, which must tell them apart by view id. Debouncing
        // is shared across every Butter Knife listener, not kept per button.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.panorama_360_btn, "field 'mPanorama360Btn' and method 'onClick'");
        fecPlayPopupWindow.mPanorama360Btn = Utils.castView(view3, R.id.panorama_360_btn, "field 'mPanorama360Btn'", ViewGroup.class);
        this.panorama360View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.fisheye_btn, "field 'mFisheyeBtn' and method 'onClick'");
        fecPlayPopupWindow.mFisheyeBtn = Utils.castView(view4, R.id.fisheye_btn, "field 'mFisheyeBtn'", ViewGroup.class);
        this.fisheyeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.ptz_4_btn, "field 'mPtz4Btn' and method 'onClick'");
        fecPlayPopupWindow.mPtz4Btn = Utils.castView(view5, R.id.ptz_4_btn, "field 'mPtz4Btn'", ViewGroup.class);
        this.ptz4View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.ceiling_btn, "field 'mCeilingBtn' and method 'onClick'");
        fecPlayPopupWindow.mCeilingBtn = Utils.castView(view6, R.id.ceiling_btn, "field 'mCeilingBtn'", ViewGroup.class);
        this.ceilingView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        // The ceiling and well buttons are ViewGroups whose icon and label children get their own
        // fields. Only the container takes clicks.
        fecPlayPopupWindow.mCeilingImageView = Utils.findRequiredViewAsType(view, R.id.ceiling_btn_iv, "field 'mCeilingImageView'", ImageView.class);
        fecPlayPopupWindow.mCeilingTextView = Utils.findRequiredViewAsType(view, R.id.ceiling_btn_tv, "field 'mCeilingTextView'", TextView.class);
        View view7 = Utils.findRequiredView(view, R.id.well_btn, "field 'mWellBtn' and method 'onClick'");
        fecPlayPopupWindow.mWellBtn = Utils.castView(view7, R.id.well_btn, "field 'mWellBtn'", ViewGroup.class);
        this.wellView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fecPlayPopupWindow.onClick(view);
            }
        });
        fecPlayPopupWindow.mWellImageView = Utils.findRequiredViewAsType(view, R.id.well_btn_iv, "field 'mWellImageView'", ImageView.class);
        fecPlayPopupWindow.mWellTextView = Utils.findRequiredViewAsType(view, R.id.well_btn_tv, "field 'mWellTextView'", TextView.class);
        fecPlayPopupWindow.mFecPlayPopupLayout = Utils.findRequiredViewAsType(view, R.id.fec_play_popup_layout, "field 'mFecPlayPopupLayout'", ViewGroup.class);
        fecPlayPopupWindow.mFecPlaceLayout = Utils.findRequiredViewAsType(view, R.id.fec_place_layout, "field 'mFecPlaceLayout'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FecPlayPopupWindow fecPlayPopupWindow = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (fecPlayPopupWindow == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fecPlayPopupWindow.mPanorama180Btn = null;
            fecPlayPopupWindow.mPanorama360Btn = null;
            fecPlayPopupWindow.mFisheyeBtn = null;
            fecPlayPopupWindow.mPtz4Btn = null;
            fecPlayPopupWindow.mCeilingBtn = null;
            fecPlayPopupWindow.mCeilingImageView = null;
            fecPlayPopupWindow.mCeilingTextView = null;
            fecPlayPopupWindow.mWellBtn = null;
            fecPlayPopupWindow.mWellImageView = null;
            fecPlayPopupWindow.mWellTextView = null;
            fecPlayPopupWindow.mFecPlayPopupLayout = null;
            fecPlayPopupWindow.mFecPlaceLayout = null;
            // Without clearing these listeners, each one would still reference the popup window
            // after unbind.
            this.panorama180View.setOnClickListener(null);
            this.panorama180View = null;
            this.panorama360View.setOnClickListener(null);
            this.panorama360View = null;
            this.fisheyeView.setOnClickListener(null);
            this.fisheyeView = null;
            this.ptz4View.setOnClickListener(null);
            this.ptz4View = null;
            this.ceilingView.setOnClickListener(null);
            this.ceilingView = null;
            this.wellView.setOnClickListener(null);
            this.wellView = null;
        }
    }
}
