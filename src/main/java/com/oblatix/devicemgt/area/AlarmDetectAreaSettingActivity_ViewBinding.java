/*
 * Binds the activity's annotated fields to views in its layout and sends clicks from eight views
 * to operationClick. The constructor looks up each required view by id, casts it where the field
 * needs a type, stores it, then attaches a debouncing listener. The clickable views are also kept
 * here so that unbind can detach their listeners and null the activity's fields.
 */
package com.oblatix.devicemgt.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.TitleBar;
import com.videogo.widget.loading.LoadingTextView;

public class AlarmDetectAreaSettingActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null while the bindings are live; unbind sets it to null.
   */
  private AlarmDetectAreaSettingActivity target;

  /**
   * These hold the eight views that have click listeners; full_btn and start_play have no activity
   * field, so this class keeps the only references to them.
   */
  private View backButtonView;
  private View horizontalCleanView;
  private View horizontalRubberView;
  private View cleanView;
  private View rubberView;
  private View retryView;
  private View fullView;
  private View startPlayView;

  @UiThread
  public AlarmDetectAreaSettingActivity_ViewBinding(AlarmDetectAreaSettingActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDetectAreaSettingActivity_ViewBinding(final AlarmDetectAreaSettingActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable id: it is found, assigned to the field when one exists,
    // stored, and then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.areaSelectView = Utils.findRequiredViewAsType(source, R.id.alarm_area_select, "field 'areaSelectView'", AlarmAreaSelectView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.horizontal_back_btn, "field 'backButton' and method 'operationClick'");
    target.backButton = Utils.castView(view, R.id.horizontal_back_btn, "field 'backButton'", CheckTextButton.class);
    backButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous posted click has
    // been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.horizontal_clean_btn, "field 'horizontalCleanButton' and method 'operationClick'");
    target.horizontalCleanButton = Utils.castView(view, R.id.horizontal_clean_btn, "field 'horizontalCleanButton'", CheckTextButton.class);
    horizontalCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    // horizontalSaveButton gets no listener here; the activity sets one in initView.
    target.horizontalSaveButton = Utils.findRequiredViewAsType(source, R.id.horizontal_save_btn, "field 'horizontalSaveButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.horizontal_rubber_btn, "field 'horizontalRubberButton' and method 'operationClick'");
    target.horizontalRubberButton = view;
    horizontalRubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_btn, "field 'cleanButton' and method 'operationClick'");
    target.cleanButton = view;
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rubber_btn, "field 'rubberButton' and method 'operationClick'");
    target.rubberButton = view;
    rubberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    target.loadCoverFail = Utils.findRequiredView(source, R.id.load_cover_fail, "field 'loadCoverFail'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.alarm_area_loading, "field 'loading'", LoadingTextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_area_retry, "field 'retry' and method 'operationClick'");
    target.retry = Utils.castView(view, R.id.alarm_area_retry, "field 'retry'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    // full_btn and start_play are bound only for clicks, so the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.full_btn, "method 'operationClick'");
    fullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_play, "method 'operationClick'");
    startPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operationClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmDetectAreaSettingActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field in the activity.
    target.titleBar = null;
    target.areaSelectView = null;
    target.operateLayout = null;
    target.backButton = null;
    target.horizontalCleanButton = null;
    target.horizontalSaveButton = null;
    target.horizontalRubberButton = null;
    target.cleanButton = null;
    target.rubberButton = null;
    target.loadCoverFail = null;
    target.loading = null;
    target.retry = null;

    // Removes each listener, since each one refers to the activity through target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    horizontalCleanView.setOnClickListener(null);
    horizontalCleanView = null;
    horizontalRubberView.setOnClickListener(null);
    horizontalRubberView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    rubberView.setOnClickListener(null);
    rubberView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    fullView.setOnClickListener(null);
    fullView = null;
    startPlayView.setOnClickListener(null);
    startPlayView = null;
  }
}
