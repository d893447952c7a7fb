/*
 * Finds the Next button, the device picture, the title bar and the top tip under the given root
 * and stores them in the activity's fields. Next taps reach onViewClicked through a debouncing
 * listener. unbind clears the four fields and the listener, and a second call throws.
 */
package com.videogo.add.device.step;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;
import com.videogo.widget.TitleBar;

/**
 * Binds the Next button (a tap goes to onViewClicked), the picture, the title bar and the tip.
 */
public class ResetIntroduceActivity_ViewBinding implements Unbinder {
  private ResetIntroduceActivity target;

  private View btnNextView;

  @UiThread
  public ResetIntroduceActivity_ViewBinding(ResetIntroduceActivity target) {
    // The one-argument form searches the activity's window decor view, so it must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetIntroduceActivity_ViewBinding(final ResetIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The button is looked up once, cast to Button for the field, and kept as btnNextView so
    // unbind can remove its listener after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.topTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'topTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.deviceImage = null;
    target.mTitleBar = null;
    target.topTip = null;

    // Removing the listener means a late tap no longer calls into the activity after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
