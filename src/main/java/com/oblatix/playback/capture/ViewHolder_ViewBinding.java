/*
 * Binds the capture ImageView of a ViewHolder from its item view and forwards taps on it to the
 * holder's onClick. The constructor takes the holder and its root view directly, since a holder
 * has no window to search. unbind clears the field and the listener and throws if it is called
 * twice.
 */
package com.oblatix.playback.capture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  /**
   * Kept apart from the holder's field so the listener can still be removed after that field is
   * nulled.
   */
  private View captureView;

  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.capture, "field 'mCaptureImageView' and method 'onClick'");
    target.mCaptureImageView = Utils.castView(view, R.id.capture, "field 'mCaptureImageView'", ImageView.class);
    captureView = view;
    // Debounced, so rapid repeated taps reach onClick once until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptureImageView = null;

    captureView.setOnClickListener(null);
    captureView = null;
  }
}
