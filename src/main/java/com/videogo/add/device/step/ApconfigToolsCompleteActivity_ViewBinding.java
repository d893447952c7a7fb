/*
 * Finds four status views by id under the given root and gives each a debouncing listener that
 * calls onViewClicked with the tapped view. No view is stored on the activity. unbind drops the
 * four listeners, once only.
 */
package com.videogo.add.device.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;

/**
 * Routes the four device-status answers to onViewClicked.
 */
public class ApconfigToolsCompleteActivity_ViewBinding implements Unbinder {
  private ApconfigToolsCompleteActivity target;

  private View[] statusViews;

  @UiThread
  public ApconfigToolsCompleteActivity_ViewBinding(ApconfigToolsCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApconfigToolsCompleteActivity_ViewBinding(final ApconfigToolsCompleteActivity target, View source) {
    this.target = target;

    // All four ids share one handler, so the activity must branch on clickedView's id. Adding an
    // answer means adding its id to this array.
    int[] ids = {R.id.device_status_sound_success, R.id.device_status_light_success,
        R.id.device_status_no_response, R.id.device_status_light_success_on_blue};
    statusViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      statusViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      statusViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : statusViews) {
      view.setOnClickListener(null);
    }
    // Nulling the array after the loop releases the four views from this binding.
    statusViews = null;
  }
}
