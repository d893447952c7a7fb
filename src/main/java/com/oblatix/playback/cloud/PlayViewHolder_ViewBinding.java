/*
 * Binds the views of a playback holder's layout into the fields of a PlayViewHolder and routes
 * clicks on ten of them to the holder's onClick. The constructor looks up each id under the given
 * source view, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference and registers a debouncing listener. unbind then clears the
 * target's fields and detaches those listeners, and it may run only once per binding.
 */
package com.oblatix.playback.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class PlayViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private PlayViewHolder target;

  /**
   * This and the other private View fields hold only the views that got a click listener, so
   * unbind can still reach them after the target's fields are nulled.
   */
  private View cloudExpireLayoutView;

  private View closeButtonView;

  private View soundButtonView;

  private View deleteButtonView;

  private View panoramaButtonView;

  private View downloadButtonView;

  private View shareButtonView;

  private View collectButtonView;

  private View fullscreenButtonView;

  private View portaitMoreButtonView;

  @UiThread
  public PlayViewHolder_ViewBinding(final PlayViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cloud_expire_layout, "field 'mCloudExpireLayout' and method 'onClick'");
    // castView checks the found view's type, so a cloud_expire_layout that is not a ViewGroup also
    // fails here.
    target.mCloudExpireLayout = Utils.castView(view, R.id.cloud_expire_layout, "field 'mCloudExpireLayout'", ViewGroup.class);
    cloudExpireLayoutView = view;
    // Every clickable view calls the same target.onClick, which has to tell them apart by the view
    // passed in. ButterKnife's debouncing drops a click that arrives before the re-enable posted
    // after the previous debounced click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The prompt is bound without a listener, so it gets no private field and no listener removal
    // in unbind.
    target.mCloudExpirePrompt = Utils.findRequiredViewAsType(source, R.id.cloud_expire_prompt, "field 'mCloudExpirePrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onClick'");
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", TextView.class);
    deleteButtonView = view;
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
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onClick'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", TextView.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButton' and method 'onClick'");
    target.mShareButton = Utils.castView(view, R.id.share_button, "field 'mShareButton'", ImageButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_button, "field 'mCollectButton' and method 'onClick'");
    target.mCollectButton = Utils.castView(view, R.id.collect_button, "field 'mCollectButton'", TextView.class);
    collectButtonView = view;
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
    // Only the layout's reference is kept here; the clickable view is portrait_more_button, bound
    // next.
    target.mPortraitMoreLayout = Utils.findRequiredViewAsType(source, R.id.portrait_more_layout, "field 'mPortraitMoreLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.portrait_more_button, "field 'mPortaitMoreButton' and method 'onClick'");
    target.mPortaitMoreButton = Utils.castView(view, R.id.portrait_more_button, "field 'mPortaitMoreButton'", ImageButton.class);
    portaitMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last and without a listener, like the prompt and the more-layout.
    target.mFactionLayout = Utils.findRequiredViewAsType(source, R.id.faction_layout, "field 'mFactionLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the fields still be cleared after this.target is nulled, and
    // nulling it before any other work makes a second unbind call hit the throw.
    PlayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views.
    target.mCloudExpireLayout = null;
    target.mCloudExpirePrompt = null;
    target.mCloseButton = null;
    target.mSoundButton = null;
    target.mDeleteButton = null;
    target.mPanoramaButton = null;
    target.mDownloadButton = null;
    target.mShareButton = null;
    target.mCollectButton = null;
    target.mFullscreenButton = null;
    target.mPortraitMoreLayout = null;
    target.mPortaitMoreButton = null;
    target.mFactionLayout = null;

    // Each anonymous listener captures the holder, so removing it stops the views from keeping the
    // holder reachable. These fields are non-null here because the constructor either set all of
    // them or threw.
    cloudExpireLayoutView.setOnClickListener(null);
    cloudExpireLayoutView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    panoramaButtonView.setOnClickListener(null);
    panoramaButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    collectButtonView.setOnClickListener(null);
    collectButtonView = null;
    fullscreenButtonView.setOnClickListener(null);
    fullscreenButtonView = null;
    portaitMoreButtonView.setOnClickListener(null);
    portaitMoreButtonView = null;
  }
}
