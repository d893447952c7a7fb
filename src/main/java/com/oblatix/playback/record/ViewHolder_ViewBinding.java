/*
 * Binds a ViewHolder to the views under a given root. The constructor stores a time label and two
 * images on the holder and sends clicks on both images to the holder's one onClick. unbind later
 * undoes all of it, and only once.
 */
package com.oblatix.playback.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which reads it to detect and reject a second
   * call.
   */
  private ViewHolder target;

  /**
   * Views that got a click listener are kept here so unbind can remove it. Each listener captures
   * target, so a listener left in place would keep the holder reachable from the view.
   */
  private View pictureBound;

  private View watermarkBound;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
    // The view is fetched once as a plain View and then cast, so one instance serves as the field,
    // the listener host and the saved reference.
    view = Utils.findRequiredView(source, R.id.picture, "field 'mPictureView' and method 'onClick'");
    target.mPictureView = Utils.castView(view, R.id.picture, "field 'mPictureView'", ImageView.class);
    pictureBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watermark, "field 'mWatermarkView' and method 'onClick'");
    target.mWatermarkView = Utils.castView(view, R.id.watermark, "field 'mWatermarkView'", ImageView.class);
    watermarkBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordTime = null;
    target.mPictureView = null;
    target.mWatermarkView = null;

    pictureBound.setOnClickListener(null);
    pictureBound = null;
    watermarkBound.setOnClickListener(null);
    watermarkBound = null;
  }
}
