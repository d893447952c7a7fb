/*
 * Connects IndicatorLightActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up the title bar and four check images by id and stores them on the activity.
 * It attaches one click listener to each of the four rows, all calling onItemSelect. unbind
 * reverses this and may run only once per binding.
 */
package com.oblatix.devicemgt.socket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class IndicatorLightActivity_ViewBinding implements Unbinder {
  private IndicatorLightActivity target;

  /**
   * The row views are kept only so that unbind can remove their listeners.
   */
  private View viewLightHigh;

  private View viewLightMiddle;

  private View viewLightLow;

  private View viewLightOff;

  @UiThread
  public IndicatorLightActivity_ViewBinding(IndicatorLightActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndicatorLightActivity_ViewBinding(final IndicatorLightActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.imgHigh = Utils.findRequiredViewAsType(source, R.id.img_socket_light_high, "field 'imgHigh'", ImageView.class);
    target.imgMiddle = Utils.findRequiredViewAsType(source, R.id.img_socket_light_middle, "field 'imgMiddle'", ImageView.class);
    target.imgLow = Utils.findRequiredViewAsType(source, R.id.img_socket_light_low, "field 'imgLow'", ImageView.class);
    target.imgOff = Utils.findRequiredViewAsType(source, R.id.img_socket_light_off, "field 'imgOff'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.socket_light_high, "method 'onItemSelect'");
    viewLightHigh = view;
    // The debouncing listener drops a click that arrives straight after another, so a double tap
    // calls onItemSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.socket_light_middle, "method 'onItemSelect'");
    viewLightMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.socket_light_low, "method 'onItemSelect'");
    viewLightLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.socket_light_off, "method 'onItemSelect'");
    viewLightOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemSelect(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorLightActivity target = this.target;
    // target is cleared below, so a second call fails here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.imgHigh = null;
    target.imgMiddle = null;
    target.imgLow = null;
    target.imgOff = null;

    // Listeners are detached before the references are dropped, so the rows no longer call into
    // the activity.
    viewLightHigh.setOnClickListener(null);
    viewLightHigh = null;
    viewLightMiddle.setOnClickListener(null);
    viewLightMiddle = null;
    viewLightLow.setOnClickListener(null);
    viewLightLow = null;
    viewLightOff.setOnClickListener(null);
    viewLightOff = null;
  }
}
