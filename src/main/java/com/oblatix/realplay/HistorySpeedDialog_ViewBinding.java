/*
 * Binds a HistorySpeedDialog to its layout, storing six views on the dialog and routing clicks on
 * the cancel text to the dialog's onClick. unbind clears them and may run only once.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class HistorySpeedDialog_ViewBinding implements Unbinder {
  private HistorySpeedDialog target;

  /**
   * Held only so unbind can remove the listener, which captures the dialog.
   */
  private View cancelBound;

  @UiThread
  public HistorySpeedDialog_ViewBinding(HistorySpeedDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must be set before
    // this constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistorySpeedDialog_ViewBinding(final HistorySpeedDialog target, View source) {
    this.target = target;

    View view;
    target.historySpeedList = Utils.findRequiredViewAsType(source, R.id.history_speed_list, "field 'historySpeedList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.history_speed_cancel, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.history_speed_cancel, "field 'mCancelTv'", TextView.class);
    cancelBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSpeedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'mSpeedTitle'", TextView.class);
    // mSpeedLayout is kept as a ViewGroup and the cut lines as plain View, so any widget of those
    // kinds fits these ids.
    target.mSpeedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'mSpeedLayout'", ViewGroup.class);
    target.mTopCutLine = Utils.findRequiredView(source, R.id.top_cut_line, "field 'mTopCutLine'");
    target.mBottomCutLine = Utils.findRequiredView(source, R.id.bottom_cut_line, "field 'mBottomCutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySpeedDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historySpeedList = null;
    target.mCancelTv = null;
    target.mSpeedTitle = null;
    target.mSpeedLayout = null;
    target.mTopCutLine = null;
    target.mBottomCutLine = null;

    cancelBound.setOnClickListener(null);
    cancelBound = null;
  }
}
