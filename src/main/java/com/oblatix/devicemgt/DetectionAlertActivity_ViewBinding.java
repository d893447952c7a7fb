/*
 * Wires DetectionAlertActivity's detection-area views and retry handlers to its layout and later
 * releases them. The constructor looks up each view by ID, stores the typed views on the target
 * and gives three clickable views debouncing listeners that call the matching target method.
 * unbind clears the fields and removes those listeners, and throws IllegalStateException if called
 * twice.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class DetectionAlertActivity_ViewBinding implements Unbinder {
  private DetectionAlertActivity target;

  private View detectionAreaRetryView;

  private View detectionAreaLayoutView;

  private View alertSensibilityRetryView;

  @UiThread
  public DetectionAlertActivity_ViewBinding(DetectionAlertActivity target) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionAlertActivity_ViewBinding(final DetectionAlertActivity target, View source) {
    this.target = target;

    target.alarmDetectionAreaState = Utils.findRequiredViewAsType(source, R.id.detection_area_state, "field 'alarmDetectionAreaState'", TextView.class);
    target.detectionAreaLoading = Utils.findRequiredViewAsType(source, R.id.detection_area_progress, "field 'detectionAreaLoading'", ProgressBar.class);
    View view;
    // The retry icon is both stored on the target and given a click listener from the same lookup.
    view = Utils.findRequiredView(source, R.id.detection_area_retry, "field 'detectionAreaRetry' and method 'onDefenceAreaRetryClick'");
    target.detectionAreaRetry = Utils.castView(view, R.id.detection_area_retry, "field 'detectionAreaRetry'", ImageView.class);
    detectionAreaRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefenceAreaRetryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detection_area_layout, "field 'detectionAreaLayout' and method 'onDefenceAreaClick'");
    target.detectionAreaLayout = Utils.castView(view, R.id.detection_area_layout, "field 'detectionAreaLayout'", LinearLayout.class);
    detectionAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefenceAreaClick(v);
      }
    });
    // This view only gets a listener; no target field holds it, so it is kept here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.alert_sensibility_retry, "method 'onSensibilityRetryClick'");
    alertSensibilityRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSensibilityRetryClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionAlertActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields bound above are cleared; the sensibility retry view was never a
    // target field.
    target.alarmDetectionAreaState = null;
    target.detectionAreaLoading = null;
    target.detectionAreaRetry = null;
    target.detectionAreaLayout = null;

    detectionAreaRetryView.setOnClickListener(null);
    detectionAreaRetryView = null;
    detectionAreaLayoutView.setOnClickListener(null);
    detectionAreaLayoutView = null;
    // Removing the listener stops the view from holding a reference to the activity.
    alertSensibilityRetryView.setOnClickListener(null);
    alertSensibilityRetryView = null;
  }
}
