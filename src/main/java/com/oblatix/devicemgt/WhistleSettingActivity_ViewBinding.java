/*
 * Connects WhistleSettingActivity's annotated fields and click methods to views in its layout. The
 * constructor finds each required view by id, casts it into the matching field and, for the camera
 * row, duration row and switch button, attaches a debounced listener that calls the activity's
 * handler. Those three views are also kept here. unbind clears every field and listener so nothing
 * here still links the activity and its views, and it throws on a second call.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class WhistleSettingActivity_ViewBinding implements Unbinder {
  private WhistleSettingActivity target;

  private View whistleCameraLayoutView;

  private View whistleDurationLayoutView;

  private View whistleSetButtonView;

  @UiThread
  public WhistleSettingActivity_ViewBinding(WhistleSettingActivity target) {
    // The decor view is the search root, so every id below must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhistleSettingActivity_ViewBinding(final WhistleSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method that needs the view, so a missing id fails
    // with a message saying what required it.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The same view serves as a field and as a click target, so it is looked up once, then cast
    // into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.whistle_camera_layout, "field 'mWhistleCameraLayout' and method 'OnClickWhistleCamera'");
    target.mWhistleCameraLayout = Utils.castView(view, R.id.whistle_camera_layout, "field 'mWhistleCameraLayout'", LinearLayout.class);
    whistleCameraLayoutView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click's reset
    // runs, so a quick double tap starts the child screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickWhistleCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.whistle_duration_layout, "field 'mWhistleDurationLayout' and method 'OnClickWhistleDuration'");
    target.mWhistleDurationLayout = Utils.castView(view, R.id.whistle_duration_layout, "field 'mWhistleDurationLayout'", LinearLayout.class);
    whistleDurationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickWhistleDuration();
      }
    });
    target.mWhistleDurationTV = Utils.findRequiredViewAsType(source, R.id.whistle_duration_state, "field 'mWhistleDurationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whistle_set_button, "field 'mWhistleSetBtn' and method 'onOnClickWhistleOffOn'");
    target.mWhistleSetBtn = Utils.castView(view, R.id.whistle_set_button, "field 'mWhistleSetBtn'", Button.class);
    whistleSetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnClickWhistleOffOn();
      }
    });
    target.mWhistleChannelCountTV = Utils.findRequiredViewAsType(source, R.id.whistle_camera_count, "field 'mWhistleChannelCountTV'", TextView.class);
    target.mWhistleTipsTV = Utils.findRequiredViewAsType(source, R.id.whistle_switch_tip_tv, "field 'mWhistleTipsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhistleSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so that any later unbind call hits the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mWhistleCameraLayout = null;
    target.mWhistleDurationLayout = null;
    target.mWhistleDurationTV = null;
    target.mWhistleSetBtn = null;
    target.mWhistleChannelCountTV = null;
    target.mWhistleTipsTV = null;

    // Removing the listeners stops the views from still referencing the activity through the
    // anonymous listener classes.
    whistleCameraLayoutView.setOnClickListener(null);
    whistleCameraLayoutView = null;
    whistleDurationLayoutView.setOnClickListener(null);
    whistleDurationLayoutView = null;
    whistleSetButtonView.setOnClickListener(null);
    whistleSetButtonView = null;
  }
}
