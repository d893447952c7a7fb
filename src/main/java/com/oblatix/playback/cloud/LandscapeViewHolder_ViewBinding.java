/*
 * Extends the common cloud playback binding with the landscape layout's time label, ten click
 * targets and four layout groups, all bound into a LandscapeViewHolder. The constructor calls
 * super first, so the shared views and their onCommonClick listeners exist before these are added.
 * Every landscape click target forwards to target.onClick. unbind clears this class's fields and
 * listeners and then calls super.unbind for the shared ones, so a single unbind on this object
 * tears down both levels.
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

public class LandscapeViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
  /**
   * This field narrows the parent's private target to the landscape type so the landscape-only
   * fields can be reached; both fields refer to the same holder.
   */
  private LandscapeViewHolder target;

  /**
   * There is one reference per click target, because unbind removes the listeners through these
   * views after nulling the holder's fields.
   */
  private View playButtonView;

  private View soundButtonView;

  private View deleteButtonView;

  private View panoramaButtonView;

  private View downloadButtonView;

  private View collectButtonView;

  /**
   * This one holds a TextView rather than a button, but it is clickable and forwards to onClick
   * like the buttons.
   */
  private View speedTextView;

  private View shareButtonView;

  private View landscapeMoreButtonView;

  private View backButtonView;

  @UiThread
  public LandscapeViewHolder_ViewBinding(LandscapeViewHolder target, View source) {
    // super must run first, because it binds the shared views; if a shared id is missing it throws
    // before any landscape field is set.
    super(target, source);
    // Assigned after super, because the parent cannot set this subclass's field.
    this.target = target;

    View view;
    // The time label is display only and gets no listener.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
    target.mPlayButton = Utils.castView(view, R.id.play_button, "field 'mPlayButton'", ImageButton.class);
    playButtonView = view;
    // These clicks go to onClick, while the parent's four buttons go to onCommonClick, so the
    // holder handles the two groups in separate methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_button, "field 'mSoundButton' and method 'onClick'");
    target.mSoundButton = Utils.castView(view, R.id.sound_button, "field 'mSoundButton'", ImageButton.class);
    soundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", ImageButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.panorama_button, "field 'mPanoramaButton' and method 'onClick'");
    target.mPanoramaButton = Utils.castView(view, R.id.panorama_button, "field 'mPanoramaButton'", ImageButton.class);
    panoramaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onClick'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", ImageButton.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_button, "field 'mCollectButton' and method 'onClick'");
    target.mCollectButton = Utils.castView(view, R.id.collect_button, "field 'mCollectButton'", ImageButton.class);
    collectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_text, "field 'mSpeedTextView' and method 'onClick'");
    target.mSpeedTextView = Utils.castView(view, R.id.speed_text, "field 'mSpeedTextView'", TextView.class);
    speedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the buttons above: a single lookup feeds both the typed field and the
    // listener, and the description text matches the field name used in the error message.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'mShareButtom' and method 'onClick'");
    target.mShareButtom = Utils.castView(view, R.id.share_button, "field 'mShareButtom'", ImageButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_more_button, "field 'mLandScapeMoreBtn' and method 'onClick'");
    target.mLandScapeMoreBtn = Utils.castView(view, R.id.landscape_more_button, "field 'mLandScapeMoreBtn'", ImageButton.class);
    landscapeMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The four layout groups are looked up as ViewGroup with no listeners; the more layout and its
    // animator layout are separate required views.
    target.mLandScapeMoreLayout = Utils.findRequiredViewAsType(source, R.id.landscape_more_layout, "field 'mLandScapeMoreLayout'", ViewGroup.class);
    target.mLandScapeMoreAnimatorLayout = Utils.findRequiredViewAsType(source, R.id.landscape_more_animator_layout, "field 'mLandScapeMoreAnimatorLayout'", ViewGroup.class);
    target.mPlayBackCloudLandLeftLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_left_layout, "field 'mPlayBackCloudLandLeftLayout'", ViewGroup.class);
    target.mPlayBackCloudLandRightLayout = Utils.findRequiredViewAsType(source, R.id.playback_cloud_land_right_layout, "field 'mPlayBackCloudLandRightLayout'", ViewGroup.class);
    // The back button is bound last, so if its id is missing the constructor throws with every
    // earlier field already set on the holder.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears this level first and then delegates; a repeated call throws at the check below before
   * super.unbind is reached.
   */
  @Override
  public void unbind() {
    LandscapeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mPlayButton = null;
    target.mSoundButton = null;
    target.mDeleteButton = null;
    target.mPanoramaButton = null;
    target.mDownloadButton = null;
    target.mCollectButton = null;
    target.mSpeedTextView = null;
    target.mShareButtom = null;
    target.mLandScapeMoreBtn = null;
    target.mLandScapeMoreLayout = null;
    target.mLandScapeMoreAnimatorLayout = null;
    target.mPlayBackCloudLandLeftLayout = null;
    target.mPlayBackCloudLandRightLayout = null;
    target.mBackButton = null;

    // The holder's fields were nulled just above, so the listeners are removed through the private
    // references.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    panoramaButtonView.setOnClickListener(null);
    panoramaButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    collectButtonView.setOnClickListener(null);
    collectButtonView = null;
    speedTextView.setOnClickListener(null);
    speedTextView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    landscapeMoreButtonView.setOnClickListener(null);
    landscapeMoreButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Must stay last: without it, the shared list, time bar and zoom bar and the four
    // onCommonClick listeners would stay attached to the holder after unbind.
    super.unbind();
  }
}
