/*
 * Looks up two tip texts and two pictures under the given root and stores them in the activity's
 * fields, with no click handlers. unbind sets the four fields to null, once only.
 */
package com.videogo.add.device.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.videogo.add.R;

/**
 * Binds the tips and pictures of the W2D/W2S wired prepare panel.
 */
public class AutoWifiLineConnectPrepareActivity_ViewBinding implements Unbinder {
  private AutoWifiLineConnectPrepareActivity target;

  @UiThread
  public AutoWifiLineConnectPrepareActivity_ViewBinding(AutoWifiLineConnectPrepareActivity target) {
    // With only the activity, the root is its window decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoWifiLineConnectPrepareActivity_ViewBinding(AutoWifiLineConnectPrepareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has the wrong type, with the
    // field name in the message, so all four views must be present in the layout.
    target.mAddLineTip1 = Utils.findRequiredViewAsType(source, R.id.add_line_tip1, "field 'mAddLineTip1'", TextView.class);
    target.mAddLineTip2 = Utils.findRequiredViewAsType(source, R.id.add_line_tip2, "field 'mAddLineTip2'", TextView.class);
    target.mImageW2s1 = Utils.findRequiredViewAsType(source, R.id.image_w2s1, "field 'mImageW2s1'", ImageView.class);
    target.mImageW2s2 = Utils.findRequiredViewAsType(source, R.id.image_w2s2, "field 'mImageW2s2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoWifiLineConnectPrepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw rather than run again.
    this.target = null;

    target.mAddLineTip1 = null;
    target.mAddLineTip2 = null;
    target.mImageW2s1 = null;
    target.mImageW2s2 = null;
  }
}
