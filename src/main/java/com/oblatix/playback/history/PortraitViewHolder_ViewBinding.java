/*
 * Binds the portrait-only parts of a PortraitViewHolder after the parent binding has attached the
 * shared time bar, zoom, capture, record and forward controls. It assigns thirteen holder fields
 * for help, time, playback, loading, error and tip views. It also gives nine views a debouncing
 * listener that calls the holder's onClick. Two of those nine have a listener but no holder field.
 * unbind clears the fields and listeners here, then lets the parent's unbind clear the shared
 * ones.
 */
package com.oblatix.playback.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

public class PortraitViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  private PortraitViewHolder target;

  private View helpButtonView;

  private View timeTextView;

  private View playButtonView;

  private View speedTextView;

  private View openCloudTextView;

  private View diskNumTipLayoutView;

  private View closeDiskNumBadTipView;

  private View forwardButtonView;

  private View errorCloseButtonView;

  @UiThread
  public PortraitViewHolder_ViewBinding(final PortraitViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onClick'");
    // The help button is stored as a plain View, so no cast is made and any view type with this id
    // is accepted.
    target.mHelpButton = view;
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_text, "field 'mTimeTextView' and method 'onClick'");
    // Here the view with id time_text is cast to CalendarView and is clickable. The landscape
    // binding casts the same id to TextView and attaches no listener to it.
    target.mTimeTextView = Utils.castView(view, R.id.time_text, "field 'mTimeTextView'", CalendarView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loading, retry and error views get fields but no listeners, so unbind only nulls them.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mLoadLayout'", ViewGroup.class);
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_cloud_text, "field 'mOpenCloudText' and method 'onClick'");
    target.mOpenCloudText = Utils.castView(view, R.id.open_cloud_text, "field 'mOpenCloudText'", TextView.class);
    openCloudTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", ViewGroup.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error, "field 'mErrorView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout' and method 'onClick'");
    target.mDiskNumTipLayout = Utils.castView(view, R.id.disknum_tip_layout, "field 'mDiskNumTipLayout'", ViewGroup.class);
    diskNumTipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip' and method 'onClick'");
    target.mCloseDiskNumBadTip = Utils.castView(view, R.id.close_disknum_bad_tip, "field 'mCloseDiskNumBadTip'", ImageView.class);
    closeDiskNumBadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHistoryTimebarLayout = Utils.findRequiredViewAsType(source, R.id.history_timebar_layout, "field 'mHistoryTimebarLayout'", ViewGroup.class);
    // forward_button was already given an onCommonClick listener by the parent constructor.
    // Because a view holds a single click listener, this call replaces it, so in portrait a
    // forward tap reaches onClick instead.
    view = Utils.findRequiredView(source, R.id.forward_button, "method 'onClick'");
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // error_close_button has no holder field, so this listener can only be cleared through
    // errorCloseButtonView.
    view = Utils.findRequiredView(source, R.id.error_close_button, "method 'onClick'");
    errorCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PortraitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws before any field or listener is touched
    // again.
    this.target = null;

    target.mHelpButton = null;
    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSpeedTextView = null;
    target.mLoadLayout = null;
    target.mLoading = null;
    target.mRetry = null;
    target.mOpenCloudText = null;
    target.mErrorLayout = null;
    target.mErrorView = null;
    target.mDiskNumTipLayout = null;
    target.mCloseDiskNumBadTip = null;
    target.mHistoryTimebarLayout = null;

    // Listeners are removed through the views kept here because the holder fields were just
    // nulled. forward_button and error_close_button never had holder fields at all.
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    openCloudTextView.setOnClickListener(null);
    openCloudTextView = null;
    diskNumTipLayoutView.setOnClickListener(null);
    diskNumTipLayoutView = null;
    closeDiskNumBadTipView.setOnClickListener(null);
    closeDiskNumBadTipView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    errorCloseButtonView.setOnClickListener(null);
    errorCloseButtonView = null;

    // The parent runs last and calls setOnClickListener(null) on forward_button again, after it
    // was already detached above.
    super.unbind();
  }
}
