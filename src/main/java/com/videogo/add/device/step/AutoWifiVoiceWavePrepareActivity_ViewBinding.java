/*
 * Binds the checkbox with id tips to the field chbSmartConfig and sends its taps to onViewClicked.
 * It also binds the device picture, and the text_tip view to the field tips. unbind clears the
 * three fields and the listener, and it works once.
 */
package com.videogo.add.device.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;

/**
 * Binds the sound-wave checkbox (a tap goes to onViewClicked), the picture and the tip.
 */
public class AutoWifiVoiceWavePrepareActivity_ViewBinding implements Unbinder {
  private AutoWifiVoiceWavePrepareActivity target;

  private View tipsView;

  @UiThread
  public AutoWifiVoiceWavePrepareActivity_ViewBinding(AutoWifiVoiceWavePrepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWifiVoiceWavePrepareActivity_ViewBinding(final AutoWifiVoiceWavePrepareActivity target, View source) {
    this.target = target;

    View view;
    // The names cross here: the view with id tips is the checkbox chbSmartConfig, while the field
    // tips holds the view text_tip.
    view = Utils.findRequiredView(source, R.id.tips, "field 'chbSmartConfig' and method 'onViewClicked'");
    target.chbSmartConfig = Utils.castView(view, R.id.tips, "field 'chbSmartConfig'", CheckBox.class);
    // The checkbox is also kept as tipsView so unbind can clear its listener after the activity's
    // field is already null.
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoWifiVoiceWavePrepareActivity target = this.target;
    // A second call throws IllegalStateException, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chbSmartConfig = null;
    target.deviceImage = null;
    target.tips = null;

    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
