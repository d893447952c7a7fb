/*
 * Wires a ViewHolder to its layout: the constructor finds the download layout, icon and count
 * views in the source view and stores them on the holder. Clicks on the download layout go to the
 * holder's onClick through a debouncing listener. unbind may run only once after that; it clears
 * the holder's view fields and detaches the listener, so the layout no longer calls back into the
 * holder.
 */
package com.oblatix.playback.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  private View downloadLayoutView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field if the id is missing.
    // castView also throws if the view is not a ViewGroup.
    view = Utils.findRequiredView(source, R.id.download_layout, "field 'mDownloadLayout' and method 'onClick'");
    target.mDownloadLayout = Utils.castView(view, R.id.download_layout, "field 'mDownloadLayout'", ViewGroup.class);
    // Kept so that unbind can still reach the view to remove its listener after the holder's field
    // has been set to null.
    downloadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDownloadIconView = Utils.findRequiredViewAsType(source, R.id.download_icon, "field 'mDownloadIconView'", ImageView.class);
    target.mDownloadCountView = Utils.findRequiredViewAsType(source, R.id.download_count, "field 'mDownloadCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadLayout = null;
    target.mDownloadIconView = null;
    target.mDownloadCountView = null;

    // The listener is removed through the saved view because target.mDownloadLayout was nulled
    // just above.
    downloadLayoutView.setOnClickListener(null);
    downloadLayoutView = null;
  }
}
