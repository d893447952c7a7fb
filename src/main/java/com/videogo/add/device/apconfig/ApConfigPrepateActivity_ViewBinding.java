/*
 * Finds the prepare screen's next button, top tip and background image in its view tree and stores
 * them in the activity's fields. Taps on next go to onViewClicked. unbind undoes all of this, and
 * only once.
 */
package com.videogo.add.device.apconfig;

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

/**
 * Binds the views and clicks of ApConfigPrepateActivity; unbind clears them.
 */
public class ApConfigPrepateActivity_ViewBinding implements Unbinder {
  private ApConfigPrepateActivity target;

  private View viewBtnnext;

  @UiThread
  public ApConfigPrepateActivity_ViewBinding(ApConfigPrepateActivity target) {
    // Without a given root view, the activity's whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApConfigPrepateActivity_ViewBinding(final ApConfigPrepateActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout has no btnNext, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    viewBtnnext = view;
    // The debouncing listener drops a tap that comes too quickly after another, so next cannot
    // fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.topTip = Utils.findRequiredViewAsType(source, R.id.topTip, "field 'topTip'", TextView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApConfigPrepateActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.topTip = null;
    target.imageBg = null;

    // The listener is removed so the button no longer holds the activity.
    viewBtnnext.setOnClickListener(null);
    viewBtnnext = null;
  }
}
