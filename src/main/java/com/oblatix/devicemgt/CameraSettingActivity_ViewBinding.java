/*
 * Wires CameraSettingActivity's view fields and click handlers to its layout, then takes them
 * apart again. The constructor looks up each view by ID, casts it to the field's type and stores
 * it on the target. Four clickable views forward clicks to target.onViewClicked(v) and the
 * picture-flip row calls onPictureFlip(). Each clickable view is also kept in this object, so that
 * unbind can remove its listener after the target's fields are cleared. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class CameraSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as its guard against a second call.
   */
  private CameraSettingActivity target;

  /**
   * Kept so unbind can remove the listener even after the target field is cleared.
   */
  private View batteryRemainLlyView;

  private View singnalStrenthRetryView;

  private View cameraHideButtonView;

  private View associatedLayoutView;

  private View pictureFlipLlView;

  @UiThread
  public CameraSettingActivity_ViewBinding(CameraSettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraSettingActivity_ViewBinding(final CameraSettingActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type fails here, and the quoted description names the
    // field in the error.
    target.mBatteryRemain = Utils.findRequiredViewAsType(source, R.id.battery_remain, "field 'mBatteryRemain'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener, so the two always refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.battery_remain_lly, "field 'batteryRemainLly' and method 'onViewClicked'");
    target.batteryRemainLly = Utils.castView(view, R.id.battery_remain_lly, "field 'batteryRemainLly'", ViewGroup.class);
    batteryRemainLlyView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so fast
    // taps don't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, which must tell them apart through the
        // view passed in.
        target.onViewClicked(v);
      }
    });
    target.mSingnalStrenthProgress = Utils.findRequiredViewAsType(source, R.id.singnal_strenth_progress, "field 'mSingnalStrenthProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.singnal_strenth_retry, "field 'mSingnalStrenthRetry' and method 'onViewClicked'");
    target.mSingnalStrenthRetry = Utils.castView(view, R.id.singnal_strenth_retry, "field 'mSingnalStrenthRetry'", TextView.class);
    singnalStrenthRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSingnalStrenth = Utils.findRequiredViewAsType(source, R.id.singnal_strenth, "field 'mSingnalStrenth'", TextView.class);
    target.mSingnalStrenthLly = Utils.findRequiredViewAsType(source, R.id.singnal_strenth_lly, "field 'mSingnalStrenthLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_hide_button, "field 'mCameraHideBtn' and method 'onViewClicked'");
    target.mCameraHideBtn = Utils.castView(view, R.id.camera_hide_button, "field 'mCameraHideBtn'", Button.class);
    cameraHideButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.associated_layout, "field 'mAssociatedLayout' and method 'onViewClicked'");
    target.mAssociatedLayout = Utils.castView(view, R.id.associated_layout, "field 'mAssociatedLayout'", LinearLayout.class);
    associatedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAssociatedState = Utils.findRequiredViewAsType(source, R.id.associated_state, "field 'mAssociatedState'", TextView.class);
    target.mAssociatedProgress = Utils.findRequiredViewAsType(source, R.id.associated_progress, "field 'mAssociatedProgress'", ProgressBar.class);
    target.mAssociatedRetry = Utils.findRequiredViewAsType(source, R.id.associated_retry, "field 'mAssociatedRetry'", TextView.class);
    target.mAssociatedIv = Utils.findRequiredViewAsType(source, R.id.associated_iv, "field 'mAssociatedIv'", ImageView.class);
    target.mPictureFilpGroupLl = Utils.findRequiredViewAsType(source, R.id.picture_filp_group, "field 'mPictureFilpGroupLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.picture_filp_ll, "field 'mPictureFlipLl' and method 'onPictureFlip'");
    target.mPictureFlipLl = Utils.castView(view, R.id.picture_filp_ll, "field 'mPictureFlipLl'", LinearLayout.class);
    pictureFlipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The flip handler takes no view, as it serves only this one row.
        target.onPictureFlip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraSettingActivity target = this.target;
    // Clearing the reference first means a repeated unbind throws instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBatteryRemain = null;
    target.batteryRemainLly = null;
    target.mSingnalStrenthProgress = null;
    target.mSingnalStrenthRetry = null;
    target.mSingnalStrenth = null;
    target.mSingnalStrenthLly = null;
    target.mCameraHideBtn = null;
    target.mAssociatedLayout = null;
    target.mAssociatedState = null;
    target.mAssociatedProgress = null;
    target.mAssociatedRetry = null;
    target.mAssociatedIv = null;
    target.mPictureFilpGroupLl = null;
    target.mPictureFlipLl = null;

    // Removing each listener drops the views' references back to the target activity.
    batteryRemainLlyView.setOnClickListener(null);
    batteryRemainLlyView = null;
    singnalStrenthRetryView.setOnClickListener(null);
    singnalStrenthRetryView = null;
    cameraHideButtonView.setOnClickListener(null);
    cameraHideButtonView = null;
    associatedLayoutView.setOnClickListener(null);
    associatedLayoutView = null;
    pictureFlipLlView.setOnClickListener(null);
    pictureFlipLlView = null;
  }
}
