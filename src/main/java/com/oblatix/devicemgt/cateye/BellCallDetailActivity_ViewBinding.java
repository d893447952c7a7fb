/*
 * Binds views from a BellCallDetailActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's onClick. unbind undoes all of this. The constructor looks up
 * each view by resource id in the source tree, casts it to the field's type and stores it on the
 * target. Views that get a click handler are also kept in this class's own fields, so unbind can
 * detach their listeners. unbind may run only once: target is cleared on the first call, and a
 * second call throws.
 */
package com.oblatix.devicemgt.cateye;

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
import com.videogo.widget.ImageViewCircle;
import com.videogo.widget.TitleBar;
import com.videogo.widget.zoomgallery.ZoomGallery;

public class BellCallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings are already cleared.
   */
  private BellCallDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's typed fields, so unbind can
   * remove each listener after it has nulled those fields.
   */
  private View galleryView;

  private View catEyeHeadView;

  private View catEyeTitleView;

  private View catEyeWhoAmIView;

  private View catEyeTipView;

  private View videoButtonView;

  private View fullVideoButtonView;

  @UiThread
  public BellCallDetailActivity_ViewBinding(BellCallDetailActivity target) {
    // The default source is the window's decor view, so the whole window is searched. The layout
    // must already be set, because a missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BellCallDetailActivity_ViewBinding(final BellCallDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.gallery, "field 'mGallery' and method 'onClick'");
    target.mGallery = Utils.castView(view, R.id.gallery, "field 'mGallery'", ZoomGallery.class);
    galleryView = view;
    // A debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This one is stored as a plain View with no cast, so it can have any view type in the layout.
    target.mExraView = Utils.findRequiredView(source, R.id.exra_view, "field 'mExraView'");
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.cat_eye_head, "field 'mCatEyeHead' and method 'onClick'");
    target.mCatEyeHead = Utils.castView(view, R.id.cat_eye_head, "field 'mCatEyeHead'", ImageViewCircle.class);
    catEyeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_eye_title, "field 'mCatEyeTitle' and method 'onClick'");
    target.mCatEyeTitle = Utils.castView(view, R.id.cat_eye_title, "field 'mCatEyeTitle'", TextView.class);
    catEyeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_eye_who_am_i, "field 'mCatEyeWhoAmI' and method 'onClick'");
    target.mCatEyeWhoAmI = Utils.castView(view, R.id.cat_eye_who_am_i, "field 'mCatEyeWhoAmI'", TextView.class);
    catEyeWhoAmIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat_eye_tip, "field 'mCatEyeTip' and method 'onClick'");
    target.mCatEyeTip = Utils.castView(view, R.id.cat_eye_tip, "field 'mCatEyeTip'", TextView.class);
    catEyeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCatEyeLayout = Utils.findRequiredViewAsType(source, R.id.cat_eye_layout, "field 'mCatEyeLayout'", LinearLayout.class);
    target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'mMessageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_button, "field 'mVideoButton' and method 'onClick'");
    target.mVideoButton = Utils.castView(view, R.id.video_button, "field 'mVideoButton'", Button.class);
    videoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_video_button, "field 'mFullVideoButton' and method 'onClick'");
    target.mFullVideoButton = Utils.castView(view, R.id.full_video_button, "field 'mFullVideoButton'", Button.class);
    fullVideoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", RelativeLayout.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", LinearLayout.class);
    target.mNetworkWho = Utils.findRequiredViewAsType(source, R.id.network_who, "field 'mNetworkWho'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the activity's fields can still be nulled after
    // this.target is cleared.
    BellCallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes any later call fail at the null check above.
    this.target = null;

    target.mGallery = null;
    target.mExraView = null;
    target.mTitleBar = null;
    target.mCatEyeHead = null;
    target.mCatEyeTitle = null;
    target.mCatEyeWhoAmI = null;
    target.mCatEyeTip = null;
    target.mCatEyeLayout = null;
    target.mMessageTime = null;
    target.mVideoButton = null;
    target.mFullVideoButton = null;
    target.mBottomBar = null;
    target.mControlLayout = null;
    target.mNetworkWho = null;

    // Setting the listener to null drops the anonymous listeners, which each capture the activity.
    galleryView.setOnClickListener(null);
    galleryView = null;
    catEyeHeadView.setOnClickListener(null);
    catEyeHeadView = null;
    catEyeTitleView.setOnClickListener(null);
    catEyeTitleView = null;
    catEyeWhoAmIView.setOnClickListener(null);
    catEyeWhoAmIView = null;
    catEyeTipView.setOnClickListener(null);
    catEyeTipView = null;
    videoButtonView.setOnClickListener(null);
    videoButtonView = null;
    fullVideoButtonView.setOnClickListener(null);
    fullVideoButtonView = null;
  }
}
