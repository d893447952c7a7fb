/*
 * Connects a RealplayerOpControl to its view hierarchy. The constructor resolves each required
 * view by resource ID in source and assigns it to a field on the controller. Six of these views
 * get debounced click listeners, each forwarding to one of three handler methods on the
 * controller. unbind can run only once: it clears every bound field, then removes the six
 * listeners through references this class keeps for itself, because the controller's own fields
 * are already null by that point.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.sdk.Gallery;

public class RealplayerOpControl_ViewBinding implements Unbinder {
  /**
   * Holds a value only between construction and unbind, and the null check in unbind relies on
   * this.
   */
  private RealplayerOpControl target;

  /**
   * This field and the five after it exist only so that unbind can remove click listeners after it
   * has cleared the controller's fields. Each one is set right after its view is looked up.
   */
  private View viewPlayBtn;

  private View viewSoundBtn;

  private View viewEnlargeLayout;

  private View viewNarrowBtn;

  private View viewAmplifyBtn;

  private View viewShareButton;

  /**
   * Must run on the UI thread. A missing ID or a wrongly typed view throws partway through, and
   * any fields assigned before that point stay set on the controller.
   */
  @UiThread
  public RealplayerOpControl_ViewBinding(final RealplayerOpControl target, View source) {
    this.target = target;

    View view;
    // The play, sound and share clicks all reach the same onClick, so that method gets only the
    // clicked View to tell them apart.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onClick'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", TextView.class);
    viewPlayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_btn, "field 'mSoundBtn' and method 'onClick'");
    target.mSoundBtn = Utils.castView(view, R.id.sound_btn, "field 'mSoundBtn'", TextView.class);
    viewSoundBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSoundBtnDivider = Utils.findRequiredView(source, R.id.sound_btn_divider, "field 'mSoundBtnDivider'");
    target.multiRealPlayPageGalleryLayout = Utils.findRequiredView(source, R.id.multi_realplay_pages_gallery_ly, "field 'multiRealPlayPageGalleryLayout'");
    // The enlarge tip layout is stored as a plain View with no cast, and its clicks go to a
    // separate handler rather than to onClick.
    view = Utils.findRequiredView(source, R.id.enlarge_tip_layout, "field 'mEnlargeLayout' and method 'enLargeTipLayoutOnClick'");
    target.mEnlargeLayout = view;
    viewEnlargeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enLargeTipLayoutOnClick(v);
      }
    });
    target.mVericalOperatorLayout = Utils.findRequiredView(source, R.id.realplay_operate_bar, "field 'mVericalOperatorLayout'");
    target.mHistoryLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'mHistoryLayout'");
    target.mRealPlayExpandLy = Utils.findRequiredView(source, R.id.multirealplay_expand_ly, "field 'mRealPlayExpandLy'");
    // The type check makes binding fail if the layout puts a view other than this SDK Gallery
    // under this ID.
    target.mPagesGallery = Utils.findRequiredViewAsType(source, R.id.multi_realplay_pages_gallery, "field 'mPagesGallery'", Gallery.class);
    target.mRealplayOpLayout = Utils.findRequiredView(source, R.id.realplay_operate_ly, "field 'mRealplayOpLayout'");
    target.mFullScreenHistoryLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_history_layout, "field 'mFullScreenHistoryLayout'", LinearLayout.class);
    target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mPlayControlLayout = Utils.findRequiredView(source, R.id.multi_play_control_layout, "field 'mPlayControlLayout'");
    target.simplifyOperationBar = Utils.findRequiredView(source, R.id.multi_simplify_operation_bar, "field 'simplifyOperationBar'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.multiPopupLayout = Utils.findRequiredView(source, R.id.multi_popup_control, "field 'multiPopupLayout'");
    view = Utils.findRequiredView(source, R.id.device_share, "field 'shareButton' and method 'onClick'");
    target.shareButton = view;
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The narrow and amplify controls share one handler even though one is cast to Button and the
    // other to TextView, so the handler sees only the clicked View.
    view = Utils.findRequiredView(source, R.id.narrow_btn, "field 'mNarrowBtn' and method 'VerticalHorizontalScreenOnClick'");
    target.mNarrowBtn = Utils.castView(view, R.id.narrow_btn, "field 'mNarrowBtn'", Button.class);
    viewNarrowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VerticalHorizontalScreenOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.amplify_btn, "field 'mAmplifyBtn' and method 'VerticalHorizontalScreenOnClick'");
    target.mAmplifyBtn = Utils.castView(view, R.id.amplify_btn, "field 'mAmplifyBtn'", TextView.class);
    viewAmplifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.VerticalHorizontalScreenOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealplayerOpControl target = this.target;
    // A second unbind throws here, before any of the already-null listener references below are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayBtn = null;
    target.mSoundBtn = null;
    target.mSoundBtnDivider = null;
    target.multiRealPlayPageGalleryLayout = null;
    target.mEnlargeLayout = null;
    target.mVericalOperatorLayout = null;
    target.mHistoryLayout = null;
    target.mRealPlayExpandLy = null;
    target.mPagesGallery = null;
    target.mRealplayOpLayout = null;
    target.mFullScreenHistoryLayout = null;
    target.mTitleLayout = null;
    target.mPlayControlLayout = null;
    target.simplifyOperationBar = null;
    target.mainLayout = null;
    target.multiPopupLayout = null;
    target.shareButton = null;
    target.mNarrowBtn = null;
    target.mAmplifyBtn = null;

    // Listener removal comes after the fields are cleared and uses this class's own references,
    // since the controller no longer holds the views.
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    viewSoundBtn.setOnClickListener(null);
    viewSoundBtn = null;
    viewEnlargeLayout.setOnClickListener(null);
    viewEnlargeLayout = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;
    viewNarrowBtn.setOnClickListener(null);
    viewNarrowBtn = null;
    viewAmplifyBtn.setOnClickListener(null);
    viewAmplifyBtn = null;
  }
}
