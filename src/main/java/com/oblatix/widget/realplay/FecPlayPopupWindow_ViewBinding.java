/*
 * Binds the views of a FecPlayPopupWindow from a given root view. Six button groups are stored in
 * the window's fields, and each forwards clicks to the window's one onClick method; the icon,
 * label and layout views are only stored. unbind clears all twelve fields and the six listeners,
 * after which this binder cannot be used again.
 */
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

public class FecPlayPopupWindow_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here marks the bindings as cleared.
     */
    private FecPlayPopupWindow target;
    /**
     * The six View fields keep the clickable roots so unbind can remove their listeners even after
     * the window's own fields are nulled.
     */
    private View panorama180View;
    private View panorama360View;
    private View fisheyeView;
    private View ptz4View;
    private View ceilingView;
    private View wellView;

    @UiThread
    public FecPlayPopupWindow_ViewBinding(final FecPlayPopupWindow target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.panorama_180_btn, "field 'mPanorama180Btn' and method 'onClick'");
        target.mPanorama180Btn = Utils.castView(view, R.id.panorama_180_btn, "field 'mPanorama180Btn'", ViewGroup.class);
        this.panorama180View = view;
        // Butter Knife's debouncing listener ignores further clicks until its reset runs on a
        // later main-thread pass, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six buttons call the same onClick, so that method must tell them apart by
                // the clicked view, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.panorama_360_btn, "field 'mPanorama360Btn' and method 'onClick'");
        target.mPanorama360Btn = Utils.castView(view, R.id.panorama_360_btn, "field 'mPanorama360Btn'", ViewGroup.class);
        this.panorama360View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fisheye_btn, "field 'mFisheyeBtn' and method 'onClick'");
        target.mFisheyeBtn = Utils.castView(view, R.id.fisheye_btn, "field 'mFisheyeBtn'", ViewGroup.class);
        this.fisheyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ptz_4_btn, "field 'mPtz4Btn' and method 'onClick'");
        target.mPtz4Btn = Utils.castView(view, R.id.ptz_4_btn, "field 'mPtz4Btn'", ViewGroup.class);
        this.ptz4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ceiling_btn, "field 'mCeilingBtn' and method 'onClick'");
        target.mCeilingBtn = Utils.castView(view, R.id.ceiling_btn, "field 'mCeilingBtn'", ViewGroup.class);
        this.ceilingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ceiling button's icon and label are bound as separate fields with no listeners of
        // their own; only the ceiling_btn group carries a click listener.
        target.mCeilingImageView = Utils.findRequiredViewAsType(source, R.id.ceiling_btn_iv, "field 'mCeilingImageView'", ImageView.class);
        target.mCeilingTextView = Utils.findRequiredViewAsType(source, R.id.ceiling_btn_tv, "field 'mCeilingTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.well_btn, "field 'mWellBtn' and method 'onClick'");
        target.mWellBtn = Utils.castView(view, R.id.well_btn, "field 'mWellBtn'", ViewGroup.class);
        this.wellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mWellImageView = Utils.findRequiredViewAsType(source, R.id.well_btn_iv, "field 'mWellImageView'", ImageView.class);
        target.mWellTextView = Utils.findRequiredViewAsType(source, R.id.well_btn_tv, "field 'mWellTextView'", TextView.class);
        // The two layout containers are stored for the window's own use and get no click listener
        // from this binder.
        target.mFecPlayPopupLayout = Utils.findRequiredViewAsType(source, R.id.fec_play_popup_layout, "field 'mFecPlayPopupLayout'", ViewGroup.class);
        target.mFecPlaceLayout = Utils.findRequiredViewAsType(source, R.id.fec_place_layout, "field 'mFecPlaceLayout'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FecPlayPopupWindow target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Clearing the window's fields first drops its references to the views; the listener
            // cleanup below still works because it uses the binder's own copies.
            target.mPanorama180Btn = null;
            target.mPanorama360Btn = null;
            target.mFisheyeBtn = null;
            target.mPtz4Btn = null;
            target.mCeilingBtn = null;
            target.mCeilingImageView = null;
            target.mCeilingTextView = null;
            target.mWellBtn = null;
            target.mWellImageView = null;
            target.mWellTextView = null;
            target.mFecPlayPopupLayout = null;
            target.mFecPlaceLayout = null;
            // Removing listeners stops a later tap from calling onClick on a window whose view
            // fields are now null.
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
