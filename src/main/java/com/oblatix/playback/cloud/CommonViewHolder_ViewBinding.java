/*
 * Binds the views shared by the cloud playback layouts into a CommonViewHolder: the list, the
 * history time bar, the bar layout, the indicator, the zoom bar and four image buttons. Clicks on
 * the forward, zoom, capture and record buttons go to onCommonClick.
 * LandscapeViewHolder_ViewBinding calls this constructor first and this unbind last, so the shared
 * fields are set before its own fields and cleared after them. Each lookup throws if its id is
 * missing from the root view, and unbind throws on a second call.
 */
package com.oblatix.playback.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.playback.widget.HistoryTimeBar;

public class CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is separate from a subclass's own target field, and each class clears only its own,
   * so a subclass's later super.unbind still finds this one set.
   */
  private CommonViewHolder target;

  /**
   * One reference is kept for each clickable button, so unbind can detach the listeners after the
   * holder's fields are nulled.
   */
  private View forwardButtonView;

  private View zoomButtonView;

  private View captureButtonView;

  private View recordButtonView;

  @UiThread
  public CommonViewHolder_ViewBinding(CommonViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCloudListView = Utils.findRequiredViewAsType(source, R.id.cloud_list, "field 'mCloudListView'", RecyclerView.class);
    target.mHistoryTimeBar = Utils.findRequiredViewAsType(source, R.id.cloud_time_bar, "field 'mHistoryTimeBar'", HistoryTimeBar.class);
    target.mCloudBarLayout = Utils.findRequiredViewAsType(source, R.id.cloud_bar_layout, "field 'mCloudBarLayout'", ViewGroup.class);
    // The indicator is kept as a plain View, so no cast or type check is applied.
    target.mIndicatorView = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicatorView'");
    view = Utils.findRequiredView(source, R.id.forward_button, "field 'mForwardButton' and method 'onCommonClick'");
    target.mForwardButton = Utils.castView(view, R.id.forward_button, "field 'mForwardButton'", ImageButton.class);
    forwardButtonView = view;
    // The tapped view is passed through, so onCommonClick receives whichever of the four buttons
    // fired and has to tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_button, "field 'mZoomButton' and method 'onCommonClick'");
    target.mZoomButton = Utils.castView(view, R.id.zoom_button, "field 'mZoomButton'", ImageButton.class);
    zoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommonClick(clickedView);
      }
    });
    // The zoom bar only gets a field, and no listener is attached to it here.
    target.mZoomBar = Utils.findRequiredViewAsType(source, R.id.zoom_bar, "field 'mZoomBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.capture_button, "field 'mCaptureButton' and method 'onCommonClick'");
    target.mCaptureButton = Utils.castView(view, R.id.capture_button, "field 'mCaptureButton'", ImageButton.class);
    captureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_button, "field 'mRecordButton' and method 'onCommonClick'");
    target.mRecordButton = Utils.castView(view, R.id.record_button, "field 'mRecordButton'", ImageButton.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommonClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudListView = null;
    target.mHistoryTimeBar = null;
    target.mCloudBarLayout = null;
    target.mIndicatorView = null;
    target.mForwardButton = null;
    target.mZoomButton = null;
    target.mZoomBar = null;
    target.mCaptureButton = null;
    target.mRecordButton = null;

    // These private references still hold the buttons after the holder's fields are nulled, which
    // is why the listeners are removed through them.
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    zoomButtonView.setOnClickListener(null);
    zoomButtonView = null;
    captureButtonView.setOnClickListener(null);
    captureButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
  }
}
