/*
 * Finds the title bar, the picture, the first tip and the Next button under the given root and
 * stores them in the activity's fields. Next taps reach onViewClicked through a debouncing
 * listener. unbind undoes this once by clearing the fields and the listener.
 */
package com.videogo.add.device.doorbell;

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
 * Binds the views and clicks of ChimeNoInstallActivity; unbind clears them.
 */
public class ChimeNoInstallActivity_ViewBinding implements Unbinder {
  private ChimeNoInstallActivity target;

  private View viewBtnnext;

  @UiThread
  public ChimeNoInstallActivity_ViewBinding(ChimeNoInstallActivity target) {
    // With no root given, the lookups start at the activity's window decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeNoInstallActivity_ViewBinding(final ChimeNoInstallActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mImageIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_introduce, "field 'mImageIntroduce'", ImageView.class);
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTvTip1'", TextView.class);
    // The button is looked up once, cast for the field, and kept in viewBtnnext so unbind can drop
    // its listener after the activity's field is already null.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    viewBtnnext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChimeNoInstallActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mImageIntroduce = null;
    target.mTvTip1 = null;
    target.btnNext = null;

    viewBtnnext.setOnClickListener(null);
    viewBtnnext = null;
  }
}
