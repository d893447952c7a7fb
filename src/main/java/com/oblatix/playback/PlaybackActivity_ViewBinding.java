/*
 * Wires the playback screen's views into fields of a PlaybackActivity and routes taps on the
 * portrait back button to the activity's onClick. The constructor finds each view by id inside a
 * root view, which is the window's decor view by default, and checks it against the field's type;
 * a missing id makes the lookup throw. unbind clears the fields and the listener, and it can run
 * only once per instance.
 */
package com.oblatix.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.oblatix.playback.core.PlaybackView;
import com.videogo.widget.TitleBar;

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  /**
   * Kept because unbind must still reach the button to remove its listener after the activity
   * field has been cleared.
   */
  private View playbackBackButtonView;

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    // Searches the decor view, so the layout must already be set on the window; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mPlaybackView = Utils.findRequiredViewAsType(source, R.id.playback_view, "field 'mPlaybackView'", PlaybackView.class);
    // One untyped lookup serves both the typed field and the click listener; the description names
    // both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.playback_portrait_back_button, "field 'mPlaybackBtn' and method 'onClick'");
    target.mPlaybackBtn = Utils.castView(view, R.id.playback_portrait_back_button, "field 'mPlaybackBtn'", ImageButton.class);
    playbackBackButtonView = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mPlayLayout = Utils.findRequiredViewAsType(source, R.id.play_layout, "field 'mPlayLayout'", ViewGroup.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", ViewGroup.class);
    target.mLandscapeLayout = Utils.findRequiredViewAsType(source, R.id.landscape_layout, "field 'mLandscapeLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackActivity target = this.target;
    // target is nulled on the first call, so a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPlaybackView = null;
    target.mPlaybackBtn = null;
    target.mPlayLayout = null;
    target.mControlLayout = null;
    target.mLandscapeLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    playbackBackButtonView.setOnClickListener(null);
    playbackBackButtonView = null;
  }
}
