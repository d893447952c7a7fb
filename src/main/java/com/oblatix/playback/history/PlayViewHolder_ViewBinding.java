/*
 * Binds a PlayViewHolder's sound, fullscreen and panorama buttons from the source view and routes
 * clicks on each of them to the holder's onClick through a debouncing listener. The three button
 * views are also held here, so unbind can remove their listeners after nulling the holder's
 * fields; unbind may run only once. This binding does not extend CommonViewHolder_ViewBinding, so
 * no time bar or other shared controls are bound.
 */
package com.oblatix.playback.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class PlayViewHolder_ViewBinding implements Unbinder {
  private PlayViewHolder target;

  private View soundButtonView;

  private View fullscreenButtonView;

  private View panoramaButtonView;

  @UiThread
  public PlayViewHolder_ViewBinding(final PlayViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is cast to ImageButton for the field and reused for the listener. A missing id or a
    // different view type throws an IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    soundButtonView = view;
    // Each listener drops taps that arrive before it re-enables itself, so rapid clicks reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_button, "field 'mFullscreenButton' and method 'onClick'");
    target.mFullscreenButton = Utils.castView(view, R.id.fullscreen_button, "field 'mFullscreenButton'", ImageButton.class);
    fullscreenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.panorama_button, "field 'mPanoramaButton' and method 'onClick'");
    target.mPanoramaButton = Utils.castView(view, R.id.panorama_button, "field 'mPanoramaButton'", ImageButton.class);
    panoramaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind stops at the check above.
    this.target = null;

    target.mSoundButton = null;
    target.mFullscreenButton = null;
    target.mPanoramaButton = null;

    // Detached through the saved views because the holder's button fields were nulled just above.
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    fullscreenButtonView.setOnClickListener(null);
    fullscreenButtonView = null;
    panoramaButtonView.setOnClickListener(null);
    panoramaButtonView = null;
  }
}
