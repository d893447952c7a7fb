/*
 * Binds the views that a portrait playback holder adds on top of its common holder bindings. The
 * constructor first lets the parent binding handle the shared views, then looks up this layout's
 * ids, casts them onto the PortraitViewHolder's fields and sends clicks on four of them to
 * target.onClick. unbind works in the reverse order: it clears this class's fields and listeners,
 * then hands over to the parent's unbind.
 */
package com.oblatix.playback.cloud;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;

public class PortraitViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  private PortraitViewHolder target;

  private View timeTextView;

  private View playButtonView;

  private View speedTextView;

  private View helpButtonView;

  @UiThread
  public PortraitViewHolder_ViewBinding(final PortraitViewHolder target, View source) {
    // The parent binding runs first, so inherited views are in place before these, and a missing
    // id in either layout throws during construction.
    super(target, source);

    // This field is separate from any target the parent binding keeps, and it holds the narrower
    // PortraitViewHolder type.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time_text, "field 'mTimeTextView' and method 'onClick'");
    // time_text must be a CalendarView, or the cast check throws.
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
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'mLoadLayout'", ViewGroup.class);
    // mLoading is bound as a plain View, with no type check.
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help_button, "field 'mHelpButton' and method 'onClick'");
    target.mHelpButton = Utils.castView(view, R.id.help_button, "field 'mHelpButton'", TextView.class);
    helpButtonView = view;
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
    // The guard checks only this class's own target, so a second call throws here before
    // super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSpeedTextView = null;
    target.mContentLayout = null;
    target.mLoadLayout = null;
    target.mLoading = null;
    target.mRetry = null;
    target.mHelpButton = null;

    timeTextView.setOnClickListener(null);
    timeTextView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;

    // The parent's unbind runs last, after this class's listeners are detached.
    super.unbind();
  }
}
