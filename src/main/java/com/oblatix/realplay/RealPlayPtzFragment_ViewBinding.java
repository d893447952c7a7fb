/*
 * Binds a RealPlayPtzFragment to its inflated layout. The constructor looks up each required view
 * by resource ID inside source and stores it in the fragment's fields. It also gives the source
 * translator button a debounced click listener that forwards to the fragment's onClick. unbind
 * undoes this once by clearing those fields and removing the listener.
 */
package com.oblatix.realplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class RealPlayPtzFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the binding has already
   * been released.
   */
  private RealPlayPtzFragment target;

  /**
   * Kept apart from target.mSourceTranslatorBtn because unbind nulls the fragment's fields first
   * and still needs this reference to remove the listener.
   */
  private View viewSourceTranslatorBtn;

  @UiThread
  public RealPlayPtzFragment_ViewBinding(final RealPlayPtzFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from source, and the AsType form also fails
    // on a wrong view class, so a layout mismatch shows up at bind time rather than as a later
    // null field.
    target.mVDHLayout = Utils.findRequiredViewAsType(source, R.id.quickly_vdhl_ly, "field 'mVDHLayout'", LinearLayout.class);
    target.mSourceLine = Utils.findRequiredView(source, R.id.source_line, "field 'mSourceLine'");
    target.mSourceTranslatorLy = Utils.findRequiredViewAsType(source, R.id.source_translator_ly, "field 'mSourceTranslatorLy'", RelativeLayout.class);
    target.quicklyOpLy = Utils.findRequiredViewAsType(source, R.id.quickly_op_ly, "field 'quicklyOpLy'", LinearLayout.class);
    target.mResetTv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'mResetTv'", TextView.class);
    target.mDetectorLinkTv = Utils.findRequiredViewAsType(source, R.id.detector_linkage_tv, "field 'mDetectorLinkTv'", TextView.class);
    target.mSourceDetectionly1 = Utils.findRequiredViewAsType(source, R.id.source_detection_ly_1, "field 'mSourceDetectionly1'", RelativeLayout.class);
    // The lookup and the cast are done in two steps so that one view object can serve as both the
    // field value and the listener owner.
    view = Utils.findRequiredView(source, R.id.source_translator_btn, "field 'mSourceTranslatorBtn' and method 'onClick'");
    target.mSourceTranslatorBtn = Utils.castView(view, R.id.source_translator_btn, "field 'mSourceTranslatorBtn'", Button.class);
    viewSourceTranslatorBtn = view;
    // Debouncing collapses rapid repeated taps instead of passing every one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSourceTranslatorPb = Utils.findRequiredViewAsType(source, R.id.source_translator_progress, "field 'mSourceTranslatorPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealPlayPtzFragment target = this.target;
    // A second call fails here before it reaches the listener reference, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVDHLayout = null;
    target.mSourceLine = null;
    target.mSourceTranslatorLy = null;
    target.quicklyOpLy = null;
    target.mResetTv = null;
    target.mDetectorLinkTv = null;
    target.mSourceDetectionly1 = null;
    target.mSourceTranslatorBtn = null;
    target.mSourceTranslatorPb = null;

    viewSourceTranslatorBtn.setOnClickListener(null);
    viewSourceTranslatorBtn = null;
  }
}
